package app.ui3;

/**
 * A quiz chapter with its id, name and number of questions.
 */
public final class QuizChapter {
    public final String chapterId;
    public final String chapterName;
    public final int questionsCount;

    /**
     * The count comes first, before the id and name.
     */
    public QuizChapter(int questionsCount, String chapterId, String chapterName) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.questionsCount = questionsCount;
    }

    @Override
    public final boolean equals(Object other) {
        // chapterId and chapterName must be non-null, or equals and hashCode throw.
        if (this == other) return true;
        if (!(other instanceof QuizChapter)) return false;
        QuizChapter quizChapter = (QuizChapter) other;
        return this.chapterId.equals(quizChapter.chapterId) &&
               this.chapterName.equals(quizChapter.chapterName) &&
               this.questionsCount == quizChapter.questionsCount;
    }

    @Override
    public final int hashCode() {
        // Mixes in a constant false for selection, matching toString. Both equals and hashCode use
        // all three fields.
        return (hashing.Logger2.combineHash(this.chapterId.hashCode() * 31, 31, this.chapterName) + this.questionsCount) * 31 +
               Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "QuizChapter(chapterId=" + this.chapterId + ", chapterName=" + this.chapterName + ", questionsCount=" + this.questionsCount + ", isSelected=false)";
    }
}
