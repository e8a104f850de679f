/*
 * Builds a one-line share text from a prefix, a subject, a title and an item type, then passes it
 * with an action label to a two-argument callback. invoke always returns Unit.
 */
package app.ui3;

import app.notes.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareTextAction implements Function0 {
    public final int variant;
    public final String $prefix;
    public final SubjectData $subject;
    public final String $title;
    public final String $itemType;
    public final Function2 $onShareMessage;
    public final String $actionLabel;

    public ShareTextAction(String prefix, SubjectData subjectData, String title, String itemType, Function2 function2, String actionLabel, int variant) {
        this.variant = variant;
        this.$prefix = prefix;
        this.$subject = subjectData;
        this.$title = title;
        this.$itemType = itemType;
        this.$onShareMessage = function2;
        this.$actionLabel = actionLabel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The text is shortClassName(prefix), a space, the subject, " - ", the title, a
                // space and the item type. For example, subject Math, title Ch 1 and type Notes
                // give "<short name> Math - Ch 1 Notes", and any null part prints as null.
                this.$onShareMessage.invoke(this.$actionLabel, AppUtils.shortClassName(this.$prefix) + " " + this.$subject.subject + " - " + this.$title + " " + this.$itemType);
                break;
            default:
                this.$onShareMessage.invoke(this.$actionLabel, AppUtils.shortClassName(this.$prefix) + " " + this.$subject.subject + " - " + this.$title + " " + this.$itemType);
                break;
        }
        return Unit.INSTANCE;
    }
}
