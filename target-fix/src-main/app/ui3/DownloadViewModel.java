package app.ui3;


import androidx.lifecycle.ViewModel;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class DownloadViewModel extends ViewModel {
    /**
     * The client lives as long as this view model, and onCleared cancels its calls.
     */
    public final OkHttpClient client = new OkHttpClient();

    // Turns a Google Drive sharing link into a direct download link; other links are returned as they are.
    public static final String toDirectDownloadUrl(DownloadViewModel viewModel, String url) {
        viewModel.getClass();
        // "/file/d/" is checked before "/open?id=", so a link containing both is handled by the
        // first rule.
        if (kotlin.text.StringsKt.contains(url, "/file/d/", false)) {
            String id = kotlin.text.StringsKt.substringAfter(url, "/file/d/", url);
            id = kotlin.text.StringsKt.substringBefore(id, "/", id);
            return "https://drive.google.com/uc?export=download&id=" + id;
        }

        if (kotlin.text.StringsKt.contains(url, "/open?id=", false)) {
            String id = kotlin.text.StringsKt.substringAfter(url, "id=", url);
            id = kotlin.text.StringsKt.substringBefore(id, "&", id);
            return "https://drive.google.com/uc?export=download&id=" + id;
        }

        if (kotlin.text.StringsKt.contains(url, "uc?id=", false)) {
            return url;
        }

        if (kotlin.text.StringsKt.contains(url, "uc?export=download", false)) {
            return url;
        }

        return url;
    }

    // Cancels every queued and running request of the client.
    @Override
    public final void onCleared() {
        Dispatcher dispatcher = client.dispatcher();
        // cancelAll holds the dispatcher lock while it cancels the queued calls, the running
        // asynchronous calls and the running synchronous ones.
        dispatcher.cancelAll();
    }
}
