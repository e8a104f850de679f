/*
 * Installs a composable as an activity's whole content. It reuses a ComposeViewHost already
 * sitting as the first child of android.R.id.content. Otherwise it creates one, tags the decor
 * view with the activity as owner wherever no owner is found, and sets the new host as the content
 * view with wrap-content params. The activities here call it from onCreate after their window
 * setup.
 */
package app.ui.compose;

import runtime.ComposableLambda;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.u0_2;

import app.tasks.ui.TaskScreenHelpers;

import activity.ComponentActivity;

import com.renletec.notes.R;

import platform.ComposeViewHost;

public abstract class ComposeContentHost {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setComposeContent(ComponentActivity activity, ComposableLambda composable) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child is inspected; anything else there leads to a new host and a
        // replaced content view.
        ComposeViewHost reusableComposeView = (contentView.getChildAt(0) instanceof ComposeViewHost) ?
                (ComposeViewHost) contentView.getChildAt(0) : null;

        // A reused host keeps the owner tags already on the decor view, so only its content is
        // swapped.
        if (reusableComposeView != null) {
            reusableComposeView.setParentCompositionContext(null);
            reusableComposeView.setContent(composable);
        } else {
            ComposeViewHost composeView = new ComposeViewHost(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = activity.getWindow().getDecorView();
            // Register the activity as the view tree owners where none is set yet
            if (u0_2.e(decorView) == null) {
                u0_2.i(decorView, activity);
            }
            if (u0_2.f(decorView) == null) {
                Object tag = activity;
                decorView.setTag(R.id.view_tree_view_model_store_owner, tag);
            }
            if (TaskScreenHelpers.findSavedStateOwner(decorView) == null) {
                Object tag = activity;
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, tag);
            }
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
        }
    }
}
