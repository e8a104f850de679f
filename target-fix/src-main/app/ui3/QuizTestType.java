package app.ui3;

import format.FormatKt;
import logging.Logger2;

/**
 * Immutable value holder for one quiz test type. Equality and hashing both cover all six fields.
 */
public final class QuizTestType {
    public final String id;
    public final String title;
    public final String description;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final int questionCount;

    public QuizTestType(String id, String title, String description, androidx.compose.ui.graphics.vector.ImageVector icon, long color, int questionCount) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.color = color;
        this.questionCount = questionCount;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Null or any object that is not a QuizTestType is
        // unequal.
        if (this != o) {
            if (o instanceof QuizTestType) {
                QuizTestType other = (QuizTestType) o;
                // The color is a packed value and is compared by its value.
                if (id.equals(other.id) && title.equals(other.title) && description.equals(other.description)
                        && icon.equals(other.icon) && l1.v_2.d(color, other.color)
                        && questionCount == other.questionCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Equal objects must hash
        // alike, so a field added to equals must be added here too.
        int result = Logger2.mixHash(Logger2.mixHash(id.hashCode() * 31, 31, title), 31, description);
        int withIcon = (icon.hashCode() + result) * 31;
        return FormatKt.hashLong(color, withIcon, 31) + questionCount;
    }

    @Override
    public final String toString() {
        String colorText = l1.v_2.k(color);
        return FormatKt.builder("QuizTestType(id=", id, ", title=", title, ", description=").append(description)
                .append(", icon=").append(icon).append(", color=").append(colorText).append(", questionCount=")
                .append(questionCount).append(")").toString();
    }
}
