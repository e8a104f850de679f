/*
 * Builds eleven ComposableLambda objects once, at class initialization, each pairing a fixed
 * integer key with a body taken from ContentBodies or SectionBodies and passing false as the third
 * argument.
 */
package app.ui3;

import lambdas.ComposableLambda;

public abstract class TextStyles {
   /**
    * Field order does not follow body order: secondLambda wraps fourthBody, tenthLambda wraps
    * secondBody and eleventhLambda wraps thirdBody, while thirdLambda and the seventh to ninth
    * lambdas take the four SectionBodies.
    */
   public static final ComposableLambda firstLambda;
   public static final ComposableLambda secondLambda;
   public static final ComposableLambda thirdLambda;
   public static final ComposableLambda fourthLambda;
   public static final ComposableLambda fifthLambda;
   public static final ComposableLambda sixthLambda;
   public static final ComposableLambda seventhLambda;
   public static final ComposableLambda eighthLambda;
   public static final ComposableLambda ninthLambda;
   public static final ComposableLambda tenthLambda;
   public static final ComposableLambda eleventhLambda;

   static {
      ContentBodies firstBody = ContentBodies.firstBody;
      // Each new body needs its own field and its own key literal here; the eleven keys now in use
      // are all different.
      firstLambda = new ComposableLambda(1120402538, firstBody, false);
      ContentBodies fourthBody = ContentBodies.fourthBody;
      // The keys are plain int literals, negative ones included; nothing here derives them from
      // the body.
      secondLambda = new ComposableLambda(-8789279, fourthBody, false);
      SectionBodies firstSection = SectionBodies.firstSection;
      thirdLambda = new ComposableLambda(189672493, firstSection, false);
      ContentBodies fifthBody = ContentBodies.fifthBody;
      fourthLambda = new ComposableLambda(935099222, fifthBody, false);
      ContentBodies sixthBody = ContentBodies.sixthBody;
      fifthLambda = new ComposableLambda(1314534733, sixthBody, false);
      ContentBodies seventhBody = ContentBodies.seventhBody;
      sixthLambda = new ComposableLambda(2132430094, seventhBody, false);
      SectionBodies secondSection = SectionBodies.secondSection;
      seventhLambda = new ComposableLambda(-486603623, secondSection, false);
      SectionBodies thirdSection = SectionBodies.thirdSection;
      eighthLambda = new ComposableLambda(-19045750, thirdSection, false);
      SectionBodies fourthSection = SectionBodies.fourthSection;
      ninthLambda = new ComposableLambda(-1290133517, fourthSection, false);
      ContentBodies secondBody = ContentBodies.secondBody;
      tenthLambda = new ComposableLambda(583423408, secondBody, false);
      ContentBodies thirdBody = ContentBodies.thirdBody;
      eleventhLambda = new ComposableLambda(84181988, thirdBody, false);
   }
}
