package app.ui3;

import java.util.ArrayList;

/**
 * Value holder for one chapter. Equality covers all six fields, and the note types are compared
 * element by element.
 */
public final class ChapterItem {
    public final String id;
    public final int chapterNumber;
    public final String title;
    public final int notes;
    public final int exercises;
    /**
     * Equality and hashing read this list's contents. Changing it after the item is used as a map
     * key changes its hash.
     */
    public final ArrayList noteTypes;

    public ChapterItem(String id, int chapterNumber, String title, int notes, int exercises, ArrayList noteTypes) {
        this.id = id;
        this.chapterNumber = chapterNumber;
        this.title = title;
        this.notes = notes;
        this.exercises = exercises;
        this.noteTypes = noteTypes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChapterItem) {
                ChapterItem other = (ChapterItem) o;
                if (id.equals(other.id) && chapterNumber == other.chapterNumber && title.equals(other.title)
                        && notes == other.notes && exercises == other.exercises
                        && noteTypes.equals(other.noteTypes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order follows equals: id, number, title, notes, exercises, then the list.
        int result = (((((id.hashCode() * 31 + chapterNumber) * 31 + title.hashCode()) * 31) + notes) * 31
                + exercises) * 31;
        return noteTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ChapterItem(id=" + id + ", chapterNumber=" + chapterNumber + ", title=" + title + ", notes=" + notes
                + ", exercises=" + exercises + ", noteTypes=" + noteTypes + ")";
    }
}
