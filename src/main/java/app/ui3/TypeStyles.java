/*
 * Builds eight static a1.d_2 values once, at class initialization, each from a fixed integer key,
 * a slot body and false.
 */
package app.ui3;

public abstract class TypeStyles {
    public static final a1.d_2 titleStyle;
    public static final a1.d_2 bodyStyle;
    public static final a1.d_2 captionStyle;
    public static final a1.d_2 labelStyle;
    public static final a1.d_2 headlineStyle;
    public static final a1.d_2 subtitleStyle;
    public static final a1.d_2 overlineStyle;
    public static final a1.d_2 buttonStyle;

    static {
        // Seven come from TaskScreenSlots and buttonStyle comes from DialogButtonLabels.addTask.
        // The field names do not follow the source names: for example, bodyStyle wraps
        // TaskScreenSlots.back and labelStyle wraps addTask. Reading any field first initializes
        // both source classes.
        SlotBody title = TaskScreenSlots.title;
        titleStyle = new a1.d_2(-1061564630, title, false);
        SlotBody body = TaskScreenSlots.back;
        bodyStyle = new a1.d_2(-741269461, body, false);
        SlotBody caption = TaskScreenSlots.editTask;
        captionStyle = new a1.d_2(727125491, caption, false);
        SlotBody label = TaskScreenSlots.addTask;
        labelStyle = new a1.d_2(-2041676061, label, false);
        SlotBody headline = TaskScreenSlots.deleteTask;
        headlineStyle = new a1.d_2(-1073101069, headline, false);
        SlotBody subtitle = TaskScreenSlots.close;
        subtitleStyle = new a1.d_2(773964254, subtitle, false);
        SlotBody overline = TaskScreenSlots.refresh;
        overlineStyle = new a1.d_2(800379407, overline, false);
        buttonStyle = new a1.d_2(1185422354, DialogButtonLabels.addTask, false);
    }
}
