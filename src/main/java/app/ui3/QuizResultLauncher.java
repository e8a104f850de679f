/*
 * Packages a finished quiz for the QuizResult activity. The coroutine body reads the question and
 * answer lists from the two state holders, counts correct answers, sums the time taken and
 * serializes both lists to JSON strings. It puts all of this into intent extras together with
 * subject, test type and class. It then starts QuizResult and finishes the calling activity. The
 * body has no suspension point, so one invokeSuspend call does all the work.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.renletec.notes.QuizResult;

import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;

public final class QuizResultLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String subjectName;
    public final String testType;
    public final String userClass;
    public final MutableState questionsState;
    public final MutableState answersState;

    /**
     * Arity 2 matches Function2, since invoke takes the scope and the continuation.
     */
    public QuizResultLauncher(Context context, String subjectName, String testType, String userClass, MutableState questionsState, MutableState answersState, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.subjectName = subjectName;
        this.testType = testType;
        this.userClass = userClass;
        this.questionsState = questionsState;
        this.answersState = answersState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored. Each start gets a new instance carrying the same fields
        // and the given completion, so runs never share a state machine.
        return new QuizResultLauncher(this.context, this.subjectName, this.testType, this.userClass, this.questionsState, this.answersState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, and that cast fails for anything that is not a CoroutineScope.
        // The body then starts with Unit as its resume value.
        return ((QuizResultLauncher)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpers.throwIfFailed(result);
            Intent intent = new Intent(this.context, QuizResult.class);
            intent.putExtra("subject_name", this.subjectName);
            intent.putExtra("test_type", this.testType);
            // The question list must be non-null. Its size becomes total_questions even when no
            // answers exist.
            intent.putExtra("total_questions", ((List)this.questionsState.getValue()).size());
            List answers = (List)this.answersState.getValue();
            int correctCount = 0;
            // A null or empty answer list leaves correctCount at 0. The loops further down cast
            // the same value to Iterable with no null check, so the method only completes when the
            // list is non-null.
            if(answers != null && !answers.isEmpty()) {
                for(Object answer : answers) {
                    if(((UserAnswer)answer).isCorrect) {
                        ++correctCount;
                        // The counter wraps to a negative int after 2147483647 increments.
                        // throwCountOverflow then raises an ArithmeticException instead of a wrong
                        // count going out.
                        if(correctCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            intent.putExtra("correct_answers", correctCount);
            // The sum is a long: answers with timeTaken 1200, 800 and 1500 give total_time 3500.
            long totalTime = 0L;
            for(Object answer : ((Iterable)this.answersState.getValue())) {
                totalTime += ((UserAnswer)answer).timeTaken;
            }
            intent.putExtra("total_time", totalTime);
            intent.putExtra("user_class", this.userClass);
            JSONArray questionsArray = new JSONArray();
            for(Object item : ((Iterable)this.questionsState.getValue())) {
                JSONObject questionObject = new JSONObject();
                questionObject.put("questionText", ((QuizQuestion)item).questionText);
                String questionImage = ((QuizQuestion)item).questionImage;
                // Null image and explanation fields become empty strings so their keys stay in the
                // JSON, since org.json removes a key put with null. Question text, options and
                // correctAnswer are put unchanged.
                if(questionImage == null) {
                    questionImage = "";
                }
                questionObject.put("questionImage", questionImage);
                questionObject.put("optionA", ((QuizQuestion)item).optionA);
                String optionAImage = ((QuizQuestion)item).optionAImage;
                if(optionAImage == null) {
                    optionAImage = "";
                }
                questionObject.put("optionAImage", optionAImage);
                questionObject.put("optionB", ((QuizQuestion)item).optionB);
                String optionBImage = ((QuizQuestion)item).optionBImage;
                if(optionBImage == null) {
                    optionBImage = "";
                }
                questionObject.put("optionBImage", optionBImage);
                questionObject.put("optionC", ((QuizQuestion)item).optionC);
                String optionCImage = ((QuizQuestion)item).optionCImage;
                if(optionCImage == null) {
                    optionCImage = "";
                }
                questionObject.put("optionCImage", optionCImage);
                questionObject.put("optionD", ((QuizQuestion)item).optionD);
                String optionDImage = ((QuizQuestion)item).optionDImage;
                if(optionDImage == null) {
                    optionDImage = "";
                }
                questionObject.put("optionDImage", optionDImage);
                questionObject.put("correctAnswer", ((QuizQuestion)item).correctAnswer);
                String explanation = ((QuizQuestion)item).explanation;
                if(explanation == null) {
                    explanation = "";
                }
                questionObject.put("explanation", explanation);
                questionsArray.put(questionObject);
            }
            JSONArray answersArray = new JSONArray();
            // Each answer becomes an object with questionIndex, selectedOption, isCorrect and
            // timeTaken, kept in list order.
            for(Object answer : ((Iterable)this.answersState.getValue())) {
                JSONObject answerObject = new JSONObject();
                answerObject.put("questionIndex", ((UserAnswer)answer).questionIndex);
                answerObject.put("selectedOption", ((UserAnswer)answer).selectedOption);
                answerObject.put("isCorrect", ((UserAnswer)answer).isCorrect);
                answerObject.put("timeTaken", ((UserAnswer)answer).timeTaken);
                answersArray.put(answerObject);
            }
            // Both arrays travel as JSON text in string extras.
            intent.putExtra("questions_json", questionsArray.toString());
            intent.putExtra("answers_json", answersArray.toString());
            // The context is cast to ComponentActivity only after startActivity. A context of
            // another type therefore starts QuizResult and then fails the cast.
            this.context.startActivity(intent);
            ((ComponentActivity)this.context).finish();
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the exception is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
