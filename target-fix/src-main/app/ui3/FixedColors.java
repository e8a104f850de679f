package app.ui3;

import graphics.ColorKt;

/**
 * Each color is built once when the class initializes. The literals are longs because values such
 * as 4294967295 exceed Integer.MAX_VALUE (2147483647) and would not fit in an int.
 */
public abstract class FixedColors {
   public static final long colorWhite;
   public static final long colorDarkGray;
   public static final long colorWhiteSmoke;
   public static final long colorAmber;
   public static final long colorGold;
   public static final long colorGreen;
   public static final long colorOrange;
   public static final long colorRed;
   public static final long colorLightGray;

   static {
      ColorKt.Color(4281236786L);
      ColorKt.Color(4283215696L);
      colorWhite = ColorKt.Color(4294967295L);
      colorDarkGray = ColorKt.Color(4280361249L);
      colorWhiteSmoke = ColorKt.Color(4294309365L);
      colorAmber = ColorKt.Color(4294947584L);
      colorGold = ColorKt.Color(4294956800L);
      colorGreen = ColorKt.Color(4283215696L);
      colorOrange = ColorKt.Color(4294940672L);
      colorRed = ColorKt.Color(4293213758L);
      colorLightGray = ColorKt.Color(4292927712L);
   }
}
