package app.ui3;

import android.util.Log;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SubjectSelectLambda implements Function0 {
    public final MutableState classState;
    public final FirebaseFirestore firestore;
    public final int kind;
    public final QuizSubject subject;
    public final MutableState selectedState;

    public SubjectSelectLambda(QuizSubject quizSubject, MutableState mutableState, MutableState mutableState2, FirebaseFirestore firebaseFirestore, int i10) {
        this.kind = i10;
        this.subject = quizSubject;
        this.classState = mutableState;
        this.selectedState = mutableState2;
        this.firestore = firebaseFirestore;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so kind does not change the result.
        switch (this.kind) {
            case 0:
                final QuizSubject quizSubject = this.subject;
                String str = quizSubject.subjectName;
                MutableState mutableState = this.classState;
                // classState must hold a String or null; anything else throws ClassCastException
                // here.
                Log.d("Quiz", "Subject selected: " + str + " for class: " + ((String) mutableState.getValue()));
                MutableState mutableState2 = this.selectedState;
                // Replaces the sheet state with the chosen subject, the flag set to true and the
                // list, strings and set cleared. selectedState is updated before it is handed to
                // loadChapters.
                QuizBottomSheetState current = (QuizBottomSheetState) mutableState2.getValue();
                mutableState2.setValue(current.copy(quizSubject, true, java.util.Collections.emptyList(), "", current.isLoadingChapters, "", java.util.Collections.emptySet()));
                QuizScreens.loadChapters(this.firestore, mutableState, mutableState2, str);
                return Unit.INSTANCE;
            default:
                final QuizSubject quizSubject2 = this.subject;
                String str2 = quizSubject2.subjectName;
                MutableState mutableState4 = this.classState;
                Log.d("Quiz", "Subject selected: " + str2 + " for class: " + ((String) mutableState4.getValue()));
                MutableState mutableState5 = this.selectedState;
                QuizBottomSheetState current2 = (QuizBottomSheetState) mutableState5.getValue();
                mutableState5.setValue(current2.copy(quizSubject2, true, java.util.Collections.emptyList(), "", current2.isLoadingChapters, "", java.util.Collections.emptySet()));
                QuizScreens.loadChapters(this.firestore, mutableState4, mutableState5, str2);
                return Unit.INSTANCE;
        }
    }
}
