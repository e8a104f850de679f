/*
 * Builds the text books screen and the Profile tab with its account sheets. The text books screen
 * takes the same path as the test papers one: a class loader, a cache loader keyed on the class, a
 * shared StoreLoadJob, and a downloader whose downloads are collected as state. ProfileScreen
 * keeps one remembered flag per sheet and hands the flags, the profile, the prefs and the cache to
 * SettingsLazyColumn, whose rows set them. The sheets are drawn below the list and clear their own
 * flag to close. The profile shows from ProfileCache at once and is replaced by the Users/{uid}
 * document once that is fetched.
 */
package app.textbook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.parse.textbookExtraction
import app.theme.ActionButton
import app.ui3.PdfDownloadTask2
import app.ui3.PdfDownloader
import app.ui3.ScreenSizing
import app.ui3.ScreenState4
import app.ui3.StoreLoadJob
import app.ui3.SubjectCacheLoader
import app.ui3.TextBookItem
import app.ui3.TextBooksScreen
import app.ui3.TopBarContent
import app.ui3.UserClassLoader
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.header.HeaderSyncCoroutine
import app.ui3.AccountAction
import app.ui3.AnimatedSectionContent
import app.ui3.ChangeEmailContent
import app.ui3.ChangePasswordParams
import app.ui3.ClassOption
import app.ui3.ContentUpdater
import app.ui3.DeleteAccountContent
import app.ui3.EditProfileCache
import app.ui3.EditableUserData
import app.ui3.HeaderCache
import app.ui3.LayoutDimensions
import app.ui3.PendingAction
import app.ui3.ProfileCache
import app.ui3.ProfileContent
import app.ui3.ProfileMenuItem
import app.ui3.ProfileSaveContent
import app.ui3.QuizStatsCache
import app.ui3.ResetPasswordContent
import app.ui3.ResponsiveSpacingTokens
import app.ui3.SettingsLazyColumn
import app.ui3.StateCallback
import app.ui3.ThemeColors7
import app.ui3.UserData
import app.ui3.UserHeaderData
import app.ui3.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await
import n4.ResetEmailLimiter

/** Helpers of the text books screen. */
object TextBookHelpers {
    // ─── text books ─────────────────────────────────────────────────────────

    /**
     * The text books screen: the books of the user's class (cached for 24 hours), two to a row;
     * a tap opens a downloaded book or downloads it.
     */
    @JvmStatic
    @Composable
    fun TextBooksScreen(onBack: () -> Any?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val isDark = isSystemInDarkTheme()
        // The width in dp drives ScreenSizing and the narrow flag below.
        val width = LocalConfiguration.current.screenWidthDp
        val scope = rememberCoroutineScope()
        // The downloader comes from PdfDownloader.getInstance and is remembered, so every
        // recomposition collects the same downloads flow.
        val downloader = remember { PdfDownloader.getInstance(context) }
        val firestore = remember { FirebaseFirestore.getInstance() }
        val userClass = remember { mutableStateOf("Class 9th") }
        val classLoaded = remember { mutableStateOf(false) }
        val uiState = remember { mutableStateOf(ScreenState4(emptyList(), true, false, null, false, false)) }
        // Starts as an empty list until the flow emits, so the first frames see no downloads.
        val downloads = downloader.downloads.collectAsState(initial = emptyList())
        // Built once with textbookExtraction as its parser, and shared with the cache loader and
        // the top bar.
        val loader = remember { StoreLoadJob(firestore, scope, textbookExtraction, 7) }
        val listState = rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) {
            UserClassLoader(context, uiState as MutableState<Any?>, userClass, classLoaded, 10).load()
        }
        // Runs at first composition with "Class 9th", and again whenever the class loader changes
        // the flag or the class.
        LaunchedEffect(classLoaded.value, userClass.value) {
            SubjectCacheLoader(context, loader, classLoaded, userClass, uiState, 7).load()
        }
        if (uiState.value.showError) {
            // Clears only showError; the message and the book list stay.
            val onDismiss = { uiState.value = uiState.value.copy(showError = false) }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
                title = { Text("Error") },
                text = { Text(uiState.value.errorMessage ?: "") },
            )
        }
        val background = Color(if (isDark) ActionButton.darkBackground else ActionButton.lightBackground)
        Scaffold(
            topBar = { TopBarContent(null, null, onBack, context, scope, loader, userClass, uiState, 7)(currentComposer, 0) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // This call resolves to the app.ui3 TextBooksScreen, because this object's own
                // TextBooksScreen takes other parameters. ScreenSizing is rebuilt only when the
                // width changes. A width under 360 dp sets the narrow flag: 359 is narrow, 360 is
                // not.
                TextBooksScreen(
                    uiState, userClass, downloads, listState, remember(width) { ScreenSizing(width) }, width < 360, 2,
                    background,
                    Color(if (isDark) ActionButton.cardDark else ActionButton.cardLight),
                    Color(ActionButton.highlightColor),
                    Color(if (isDark) ActionButton.textPrimaryDark else ActionButton.textPrimaryLight),
                    Color(if (isDark) ActionButton.textSecondaryDark else ActionButton.textSecondaryLight),
                    Color(ActionButton.accentColor),
                    context,
                    scope,
                )
            }
        }
    }

    /** "Class 10th" and "Physics" give "10th Physics Textbook"; other classes lose "Class ". */
    @JvmStatic
    fun buildDownloadTitle(userClass: String, subject: String): String {
        // Unlike the test papers title, this one is not trimmed: "Class 9th" and "Biology" give
        // "9th Biology Textbook".
        val shortClass = app.notes.util.AppUtils.shortClassName(userClass)
        return "$shortClass $subject Textbook"
    }

    /**
     * Downloads a book for the class after checking the network; the download's start is told in
     * a toast (DownloadResultHandler).
     */
    @JvmStatic
    fun downloadTextBook(context: Context, scope: CoroutineScope, book: TextBookItem, userClass: String) {
        // Only the network is checked here; book.url goes to the task as it is.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "No internet connection available", Toast.LENGTH_SHORT).show()
            return
        }
        val title = buildDownloadTitle(userClass, book.subject)
        Log.d("TextBookDownload", "Starting download for: $title (Class: $userClass, Book: ${book.subject})")
        // PdfDownloadTask2 is created inside a coroutine of [scope], so it is tied to that scope.
        // If the scope is already cancelled, the block does not run.
        scope.launch { PdfDownloadTask2(context, book.url, title, scope, 4) }
    }

    /**
     * Delegates to app.ui3.fetchUserClass, so it must be called from a coroutine.
     */
    @JvmStatic
    suspend fun fetchUserClass(): String = app.ui3.fetchUserClass()

    /**
     * Delegates to app.ui3.isNetworkAvailable; downloadTextBook calls it first.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = app.ui3.isNetworkAvailable(context)

    // ─── account ───────────────────────────────────────────────────────────

    /**
     * The forgotten-password screen of ForgetPassword: ResetPasswordContent with its state. The
     * form is open while [limiter] allows another reset email; [onSubmit] sends it, [onBack] goes
     * back to Login.
     */
    @JvmStatic
    @Composable
    fun ResetPasswordScreen(
        onSubmit: Function1<*, *>,
        onBack: Function0<*>,
        limiter: ResetEmailLimiter,
        composer: Composer?,
        changed: Int
    ) {
        val configuration = LocalConfiguration.current
        val scheme = MaterialTheme.colorScheme
        // Roles are drawn from the Material scheme, and surfaceVariant fills the last two slots.
        val colors = ThemeColors7(
            scheme.onBackground, scheme.onSurfaceVariant, scheme.primary, scheme.onPrimary,
            scheme.surfaceVariant, scheme.surfaceVariant
        )
        // Read once, when the screen first composes. remember keeps it from being read again on
        // recomposition; later changes come through the state passed on.
        val allowed = remember { mutableStateOf(limiter.isResetAllowed()) }
        val limitMessage = remember { mutableStateOf<String?>("Rate limit exceeded. Please wait.") }
        // Three minus the count stored under "reset_email_count", never below zero: a count of 1
        // leaves 2, and a count of 5 leaves 0.
        val remaining = remember { mutableStateOf(maxOf(0, 3 - limiter.preferences.getInt("reset_email_count", 0))) }
        val email = remember { mutableStateOf("") }
        val emailError = remember { mutableStateOf("") }
        val isSending = remember { mutableStateOf(false) }
        // The cast of onSubmit is unchecked and cannot fail at this point, since function types
        // are erased. Widths of 840 dp and up set the first flag, and 600 dp and up the second:
        // 700 dp gives false and true.
        @Suppress("UNCHECKED_CAST")
        ResetPasswordContent(
            configuration.screenWidthDp >= 840,
            configuration.screenWidthDp >= 600,
            colors,
            isSystemInDarkTheme(),
            LocalContext.current,
            limiter,
            onSubmit as (String) -> Unit,
            { onBack() },
            allowed, limitMessage, remaining, email, emailError, isSending
        )
    }

    /** The value of a flag state: true only for a held true. */
    @JvmStatic
    fun getBooleanState(state: MutableState<*>): Boolean = state.value == true

    /**
     * The Profile tab: the header (HeaderSyncCoroutine), the quiz figures (QuizStatsCache), then
     * the sections of SettingsLazyColumn (profile card or guest card, PROFILE, SECURITY CHANGES,
     * ACCOUNT ACTIONS) and the sheets they open. The profile comes from ProfileCache, then from
     * Users/{uid}.
     */
    @JvmStatic
    @Composable
    fun ProfileScreen(modifier: Modifier?, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val dark = isSystemInDarkTheme()
        val tokens = ResponsiveSpacingTokens(dark)
        // The private "user_data" prefs hold the is_guest flag read here. They are also handed to
        // SettingsLazyColumn and AccountAction.
        val prefs = remember { context.getSharedPreferences("user_data", Context.MODE_PRIVATE) }
        val cache = remember { ProfileCache(context) }
        // Read on every composition, but the states below are seeded from it only at the first.
        val user = FirebaseAuth.getInstance().currentUser
        // A Firebase user with is_guest set still counts as a guest, so the fetch below does not
        // run.
        val signedIn = user != null && !prefs.getBoolean("is_guest", false)
        val showProfile = remember { mutableStateOf<Boolean?>(signedIn) }
        // A signed-in user sees the cached profile at once; guests start with none.
        val profile = remember { mutableStateOf<UserProfile?>(if (signedIn) cache.loadProfile() else null) }
        // True only when signed in with nothing cached. A cached profile therefore shows without
        // the placeholder while the fetch refreshes it.
        val loading = remember { mutableStateOf<Boolean?>(signedIn && profile.value == null) }
        val showEdit = remember { mutableStateOf<Boolean?>(false) }
        val loginPrompt = remember { mutableStateOf<Boolean?>(false) }
        val showChangeEmail = remember { mutableStateOf(false) }
        val showChangePassword = remember { mutableStateOf(false) }
        val showDelete = remember { mutableStateOf<Boolean?>(false) }
        val header = remember { mutableStateOf<UserHeaderData?>(null) }
        val headerLoading = remember { mutableStateOf(true) }
        // Loaded again when Edit Profile closes, so a save shows the new name and class.
        LaunchedEffect(showEdit.value) {
            // Writes the header and its loading flag. The header block below stays hidden while
            // header is null.
            HeaderSyncCoroutine(HeaderCache(context), header, headerLoading).loadHeaderProfile()
        }
        // Runs once. Guests skip the fetch, and their loading flag was already false.
        LaunchedEffect(Unit) {
            if (signedIn && user != null) {
                try {
                    // await suspends until the document read finishes, and throws if the read
                    // fails.
                    val document = FirebaseFirestore.getInstance().collection("Users").document(user.uid).get().await()
                    // A missing document leaves the cached profile, if there is one, in place.
                    if (document.exists()) {
                        // The auth email is used when the document has none; every other absent
                        // field takes userData's default.
                        val fetched = userData(document, user.email ?: "")
                        // Saved before it is shown, so the cache holds what the screen shows and
                        // the next visit starts from it.
                        cache.saveProfile(fetched)
                        profile.value = fetched
                    }
                } catch (e: Exception) {
                    // Any failure is only logged. The cached profile stays, and the loading flag
                    // is still cleared below.
                    android.util.Log.e("Profile", "Error loading profile", e)
                }
                // Cleared after success, after a missing document and after a failure alike, so
                // the placeholder ends in each case.
                loading.value = false
            }
        }
        Column(modifier = modifier ?: Modifier.fillMaxSize()) {
            header.value?.let {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(it.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text("ID: ${it.studentId}")
                    Text("${it.classValue} • ${it.province}")
                }
            }
            // Read once per stay in composition. The triple's parts are cast to String, Float and
            // String; any other type throws ClassCastException.
            val quizStats = remember { QuizStatsCache(context).getStats() }
            Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("Quiz Stats", fontWeight = FontWeight.Bold)
                    Text(quizStats.first as String)
                    LinearProgressIndicator(progress = { quizStats.second as Float }, modifier = Modifier.fillMaxWidth())
                    Text(quizStats.third as String)
                }
            }
            // SettingsLazyColumn gives an extension of the list scope, which is invoked with this.
            // Its rows set the shared flags that open the sheets below.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                SettingsLazyColumn(
                    tokens, dark, context, showProfile, loading, profile, showEdit, loginPrompt,
                    showChangeEmail, showChangePassword, prefs, cache, showDelete
                )(this)
            }
        }
        // Read once, so every sheet check below uses the same profile.
        val current = profile.value
        // The sheet needs a loaded profile. When it finishes, the flag drops and the profile is
        // reread from the cache that the save wrote. The header effect keyed on the flag then runs
        // again.
        if (showEdit.value == true && current != null) {
            EditProfileSheet(current) {
                showEdit.value = false
                profile.value = cache.loadProfile()
            }
        }
        // The Login button closes the prompt before ContextAction runs.
        if (loginPrompt.value == true) {
            AlertDialog(
                onDismissRequest = { loginPrompt.value = false },
                title = { Text("Login Required") },
                text = { Text("Please login to use this feature.") },
                confirmButton = {
                    TextButton(onClick = {
                        loginPrompt.value = false
                        app.ui3.ContextAction(context, 0)()
                    }) { Text("Login") }
                },
                dismissButton = { TextButton(onClick = { loginPrompt.value = false }) { Text("Cancel") } }
            )
        }
        // Its fields are remembered inside this branch, so closing the sheet forgets what was
        // typed and the next opening starts empty.
        if (showChangeEmail.value && current != null) {
            val sheetColors = LayoutDimensions(dark)
            val newEmail = remember { mutableStateOf("") }
            val password = remember { mutableStateOf("") }
            val success = remember { mutableStateOf("") }
            val error = remember { mutableStateOf("") }
            val visible = remember { mutableStateOf(false) }
            val busy = remember { mutableStateOf(false) }
            Card(modifier = Modifier.fillMaxWidth()) {
                // A "google" login method is passed as a flag, and the current email comes from
                // the profile.
                ChangeEmailContent(
                    current.loginMethod == "google", sheetColors, current.email, { showChangeEmail.value = false },
                    MaterialTheme.colorScheme.onSurface, success, error, MaterialTheme.colorScheme.onSurfaceVariant,
                    newEmail, password, visible, busy
                )()
            }
        }
        if (showChangePassword.value && current != null) {
            val scheme = MaterialTheme.colorScheme
            // Colours go in as their packed value, and primary fills both the first and the third
            // slot.
            val params = ChangePasswordParams(
                scheme.primary.value, scheme.error.value, scheme.primary.value, scheme.onSurface.value, scheme.onPrimary.value
            )
            val visible = remember { mutableStateOf(false) }
            val busy = remember { mutableStateOf<Boolean?>(false) }
            val success = remember { mutableStateOf<String?>("") }
            val currentPassword = remember { mutableStateOf<String?>("") }
            val newVisible = remember { mutableStateOf<Boolean?>(false) }
            val error = remember { mutableStateOf<String?>("") }
            val newPassword = remember { mutableStateOf<String?>("") }
            val confirmPassword = remember { mutableStateOf<String?>("") }
            val confirmVisible = remember { mutableStateOf<Boolean?>(false) }
            // visible is fixed at true, so the block shows whenever this branch is composed. Its
            // remembered fields are forgotten when the branch closes.
            AnimatedVisibility(visible = true) {
                with(
                    AnimatedSectionContent(
                        scheme.surface, current.loginMethod == "google", params, { showChangePassword.value = false },
                        scheme.onSurface, visible, busy, success, currentPassword, newVisible, error, newPassword,
                        confirmPassword, confirmVisible
                    )
                ) { invoke() }
            }
        }
        // Unlike the email and password sheets, this one needs no loaded profile. AccountAction
        // receives the prefs and the cache.
        if (showDelete.value == true) {
            val deleting = remember { mutableStateOf(false) }
            val scheme = MaterialTheme.colorScheme
            Card(modifier = Modifier.fillMaxWidth()) {
                DeleteAccountContent(
                    scheme.error, scheme.error, deleting, scheme.onSurface,
                    AccountAction(context, prefs, cache, 0), scheme.onSurface, { showDelete.value = false }, scheme.onError
                )()
            }
        }
    }

    /** A Users/{uid} document as the profile, with the code's defaults. */
    private fun userData(document: DocumentSnapshot, email: String) = UserData(
        document.getString("studentId") ?: "",
        document.getString("fullName") ?: "Student",
        document.getString("email") ?: email,
        document.getString("username") ?: "",
        document.getString("class") ?: "Class 9th",
        document.getString("province") ?: "",
        document.getString("profilePicture") ?: "",
        document.getString("loginMethod") ?: "email",
        document.getBoolean("emailVerified") ?: false,
        document.getLong("lastProfileUpdate") ?: 0L,
        (document.getLong("profileUpdateCount") ?: 0L).toInt(),
        document.getString("currentMonthYear") ?: ""
    )

    /**
     * "Edit Profile": name, username and class, checked by PendingAction 2 and saved by
     * ContentUpdater case 2 (Users/{uid} and the caches); [onDone] runs once it is stored.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun EditProfileSheet(profile: UserData, onDone: () -> Unit) {
        val context = LocalContext.current
        val editCache = remember { EditProfileCache(context) }
        // Seeded from the profile only when the sheet first composes, and two text slots start
        // empty. It is kept as Any? and cast back to EditableUserData on each read.
        val form = remember {
            mutableStateOf<Any?>(
                EditableUserData(
                    profile.studentId, profile.fullName, profile.email, profile.username, profile.selectedClass, "",
                    profile.selectedProvince, "", profile.profilePicture, profile.loginMethod, profile.emailVerified,
                    profile.lastProfileUpdate, profile.profileUpdateCount, profile.currentMonthYear
                )
            )
        }
        val error = remember { mutableStateOf("") }
        val saving = remember { mutableStateOf(false) }
        val classMenu = remember { mutableStateOf(false) }
        val data = form.value as EditableUserData
        // Remembered once, so it keeps the onDone of the first composition. It shares the saving
        // flag and the error state that the button and the error text read.
        val onSave = remember { ContentUpdater(saving, error, editCache, context, { onDone() }, 2) }
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text("Edit Profile", fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // Each keystroke goes through StateCallback, which writes into form. The field
                // shows form's new value on the next composition.
                OutlinedTextField(
                    value = data.fullName,
                    onValueChange = { StateCallback(form, 27)(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Full Name") },
                    singleLine = true
                )
                // The username goes through StateCallback into form in the same way as the name.
                OutlinedTextField(
                    value = data.username,
                    onValueChange = { StateCallback(form, 28)(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Username") },
                    singleLine = true
                )
                // The Box anchors the dropdown to the button.
                Box {
                    OutlinedButton(onClick = { classMenu.value = true }, modifier = Modifier.fillMaxWidth()) {
                        // An empty class shows "Select Class".
                        Text(data.selectedClass.ifEmpty { "Select Class" })
                    }
                    DropdownMenu(expanded = classMenu.value, onDismissRequest = { classMenu.value = false }) {
                        // One item per ClassOption. Each PendingAction gets the option's label, a
                        // setter that copies selectedClass into form, and the menu flag.
                        ClassOption.values().forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.label) },
                                onClick = PendingAction(
                                    option.label,
                                    { c: String -> form.value = (form.value as EditableUserData).copy(selectedClass = c) },
                                    classMenu, 3
                                )
                            )
                        }
                    }
                }
                // Shown only while error holds text.
                if (error.value.isNotEmpty()) {
                    Text(error.value, color = MaterialTheme.colorScheme.error)
                }
                Row {
                    // Cancel runs onDone directly. Nothing is saved, but ProfileScreen still
                    // closes the sheet and rereads the cached profile.
                    TextButton(onClick = onDone) { Text("Cancel") }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Disabled while saving, so a second tap cannot start another save.
                    // PendingAction receives the error setter, the form and onSave.
                    Button(
                        onClick = PendingAction({ e: String -> error.value = e }, form, onSave, 2),
                        enabled = !saving.value
                    ) {
                        // ProfileSaveContent draws the button's content from saving.value, inside
                        // the button's row scope.
                        ProfileSaveContent(0, MaterialTheme.colorScheme.onPrimary, saving.value).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }

    /** The profile card's place while the profile loads. */
    @JvmStatic
    @Composable
    fun ProfilePlaceholderSection(
        changed: Int, background: Long, surface: Long, highlight: Long, composer: Composer?, isDarkTheme: Boolean
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // highlight colours the spinner, and the colour passed as surface colours the text
            // below it.
            CircularProgressIndicator(color = Color(highlight))
            Text("Loading profile...", color = Color(surface))
        }
    }

    /** The signed-in user's card: ProfileContent's photo, name, "ID: …", verified mark and email, then class and province. */
    @JvmStatic
    @Composable
    fun BookCoverSection(
        profile: UserProfile, background: Long, surface: Long, isDarkTheme: Boolean,
        primary: Long, text: Long, secondaryText: Long, composer: Composer?, changed: Int
    ) {
        // The colour passed as surface fills the card.
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(surface))
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                ProfileContent(Color(primary), profile, Color(text), Color(secondaryText))()
                // The class and province lines are left out when they are empty.
                if (profile.selectedClass.isNotEmpty()) Text(profile.selectedClass, color = Color(text))
                if (profile.selectedProvince.isNotEmpty()) Text(profile.selectedProvince, color = Color(secondaryText))
            }
        }
    }

    /** A guest's card: "Hello Student" and "Login Now", which runs [onLogin]. */
    @JvmStatic
    @Composable
    fun LoginButtonSection(
        background: Long, surface: Long, isDarkTheme: Boolean, primary: Long, text: Long, secondaryText: Long,
        accent: Long, onLogin: Function0<Any?>, composer: Composer?, changed: Int
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(surface))
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Hello Student", color = Color(text), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text("Login to see your profile", color = Color(secondaryText))
                // onLogin's result is discarded.
                Button(onClick = { onLogin() }) { Text("Login Now") }
            }
        }
    }

    /** "ACCOUNT ACTIONS": Logout ([onLogout]) and Delete Account ([onShowDelete]). */
    @JvmStatic
    @Composable
    fun ActionSection(
        changed: Int, background: Long, surface: Long, primary: Long, text: Long, secondaryText: Long,
        divider: Long, composer: Composer?, onLogout: Function0<Any?>, onShowDelete: Function0<Any?>, isDarkTheme: Boolean
    ) {
        // Colours are passed by position: surface as the container, text as the row text,
        // secondaryText as the title and primary as the icon tint.
        TextBookList(
            "ACCOUNT ACTIONS",
            listOf(
                ProfileMenuItem("Logout", r1.icon("Filled.ExitToApp")) { onLogout() },
                ProfileMenuItem("Delete Account", r1.icon("Filled.Delete")) { onShowDelete() }
            ),
            surface, text, secondaryText, primary, divider, isDarkTheme
        )
    }

    /** A titled profile section: one clickable row per item. */
    @JvmStatic
    @Composable
    fun TextBookList(
        title: String, items: List<ProfileMenuItem>, container: Long, content: Long, titleColor: Long,
        iconColor: Long, divider: Long, isDarkTheme: Boolean, composer: Composer? = null, changed: Int = 0
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, color = Color(titleColor), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // An empty list draws only the title. clickable comes before padding, so the padding
            // around a row also takes taps.
            items.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { item.onClick() }.padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description; the title next to it carries the
                    // meaning.
                    Icon(item.icon, contentDescription = null, tint = Color(iconColor))
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(item.title, color = Color(content))
                }
            }
        }
    }

    /** The back arrow icon (Icons.AutoMirrored.Filled.ArrowBack). */
    @JvmStatic
    fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /**
     * A loading placeholder: a block of [modifier]'s size filled with [color], corners rounded by
     * 4 dp. Every caller passes false for [animated]; no shimmer is drawn.
     */
    @JvmStatic
    @Composable
    fun placeholderBlock(modifier: Modifier, animated: Boolean, color: Long, composer: Composer?, changed: Int) {
        // The Box has no content, so its size comes wholly from [modifier]. The fill is clipped to
        // the rounded shape.
        androidx.compose.foundation.layout.Box(
            modifier.background(androidx.compose.ui.graphics.Color(color), androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
        )
    }
}
