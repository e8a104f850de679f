/*
 * Compose content lambda that renders one quiz result question. It forwards its index, question,
 * user answer, key and responsive config to CommonUtils.renderQuestionItem.
 */
package app.ui3;

import app.util.CommonUtils;

public final class QuizContent2 implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final QuizQuestion question;
    public final UserAnswer answer;
    public final Object key;
    public final QuizResultResponsiveConfig config;

    public QuizContent2(int index, QuizQuestion quizQuestion, UserAnswer userAnswer, Object key, QuizResultResponsiveConfig quizResultResponsiveConfig, int i) {
        this.index = index;
        this.question = quizQuestion;
        this.answer = userAnswer;
        this.key = key;
        this.config = quizResultResponsiveConfig;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        runtime.Composer composer = (runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only cast for its type. The flags passed on are always
        // changedFlags(1).
        CommonUtils.renderQuestionItem(this.index, this.question, this.answer, this.key, this.config, composer, runtime.Updater.changedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
