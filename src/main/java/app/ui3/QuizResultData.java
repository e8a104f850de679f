/*
 * A value type for a finished quiz. Seven final fields are set once in the constructor, and
 * equals, hashCode and toString are built from every field. Two instances with equal fields
 * therefore compare equal and share a hash.
 */
package app.ui3;

import java.util.List;

/** Result of a finished quiz. */
public final class QuizResultData {
    public final String subjectName;
    public final String testType;
    public final int totalQuestions;
    public final int correctAnswers;
    public final long totalTime;
    public final List<?> questions;
    public final List<?> userAnswers;

    /**
     * The lists are stored by reference, so later changes to them affect equals and hashCode. A
     * null subjectName, testType, questions or userAnswers makes hashCode throw
     * NullPointerException.
     */
    public QuizResultData(String subjectName, String testType, int totalQuestions, int correctAnswers, long totalTime, List<?> list, List<?> list2) {
        this.subjectName = subjectName;
        this.testType = testType;
        this.totalQuestions = totalQuestions;
        this.correctAnswers = correctAnswers;
        this.totalTime = totalTime;
        this.questions = list;
        this.userAnswers = list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResultData)) {
            return false;
        }
        QuizResultData quizResultData = (QuizResultData) obj;
        // Fields are compared in order and the check stops at the first mismatch. The lists use
        // List.equals, so element order and element equality both count.
        return this.subjectName.equals(quizResultData.subjectName) && this.testType.equals(quizResultData.testType) && this.totalQuestions == quizResultData.totalQuestions && this.correctAnswers == quizResultData.correctAnswers && this.totalTime == quizResultData.totalTime && this.questions.equals(quizResultData.questions) && this.userAnswers.equals(quizResultData.userAnswers);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order subjectName, testType, totalQuestions,
        // correctAnswers, totalTime, questions, userAnswers.
        int hashCode = (((this.testType.hashCode() + this.subjectName.hashCode() * 31) * 31 + this.totalQuestions) * 31 + this.correctAnswers) * 31;
        long time = this.totalTime;
        // totalTime is reduced to an int by XORing its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        int combined = (this.questions.hashCode() + (hashCode + (int) (time ^ (time >>> 32))) * 31) * 31;
        return this.userAnswers.hashCode() + combined;
    }

    public String toString() {
        String subject = this.subjectName;
        String type = this.testType;
        int total = this.totalQuestions;
        int correct = this.correctAnswers;
        long time = this.totalTime;
        Object questionList = this.questions;
        Object answerList = this.userAnswers;
        StringBuilder sb = new StringBuilder();
        // Produces QuizResultData(subjectName=..., userAnswers=...) with fields in declaration
        // order. The lists print through their own toString.
        sb.append("QuizResultData(subjectName=");
        sb.append(subject);
        sb.append(", testType=");
        sb.append(type);
        sb.append(", totalQuestions=");
        sb.append(total);
        sb.append(", correctAnswers=");
        sb.append(correct);
        sb.append(", totalTime=");
        sb.append(time);
        sb.append(", questions=");
        sb.append(questionList);
        sb.append(", userAnswers=");
        sb.append(answerList);
        sb.append(")");
        return sb.toString();
    }
}
