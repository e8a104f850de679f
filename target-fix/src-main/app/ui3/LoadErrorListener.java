package app.ui3;

import android.util.Log;

import app.notes.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoadErrorListener implements OnFailureListener {
    public final int kind;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState errorMessage;

    public LoadErrorListener(androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState errorMessage, int kind) {
        this.kind = kind;
        this.loading = state;
        this.errorMessage = errorMessage;
    }

    /**
     * Every kind clears loading and sets errorMessage, and only kind 0 also logs. Any kind other
     * than 0, 1 or 2 reports a paper failure. If e has no message, the text ends in "null".
     */
    @Override
    public void onFailure(Exception e) {
        String msg;
        switch (this.kind) {
            default:
                AppUtils.setBooleanState(this.loading, false);
                msg = "Failed to load paper: " + e.getMessage();
                this.errorMessage.setValue(msg);
                return;
            case 1:
                AppUtils.setBooleanState(this.loading, false);
                msg = "Failed to load boards: " + e.getMessage();
                this.errorMessage.setValue(msg);
                return;
            case 0:
                AppUtils.setBooleanState(this.loading, false);
                msg = "Failed to load subjects: " + e.getMessage();
                this.errorMessage.setValue(msg);
                Log.e("PastPapers", "Error loading subjects", e);
                return;
            case 2:
                AppUtils.setBooleanState(this.loading, false);
                msg = "Failed to load years: " + e.getMessage();
                this.errorMessage.setValue(msg);
        }
    }
}
