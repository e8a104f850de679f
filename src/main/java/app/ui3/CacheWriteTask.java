/*
 * Writes one list of items into a private SharedPreferences file as a JSON string, with cacheType
 * choosing the file, key prefixes, JSON shape, sort order and element formatter. A caller builds
 * an instance from a context, the list and a suffix. When it runs as a coroutine body, invoke
 * copies it through create and then runs invokeSuspend once. invokeSuspend handles date sheets,
 * gazette boards, guess papers and text books inline, and hands notes, pairing, quiz and test
 * papers to the four private save methods. Every path stores the JSON, two equal timestamps and a
 * data version through one editor, logs the outcome and returns the log call's int boxed as an
 * Integer.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.dispatch.ElementFormatter;
import kotlin.text.StringsKt;
import app.obnetro.ObneTroUtils;
import kotlin.collections.CollectionsKt;
import app.pairing.PairingUtils;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;

import com.bumptech.glide.QuizUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serializes a list of items into a SharedPreferences cache together with timestamps and a
 * data version; cacheType selects which kind of cache is written.
 */
public final class CacheWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0 date sheets, 1 gazette boards, 2
     * guess papers, 3 notes, 4 pairing, 5 quiz subjects, 6 test papers. Any other value, including
     * a negative one, falls to the text-book branch.
     */
    public final int cacheType;
    /**
     * Used only to open the SharedPreferences file for the chosen cache.
     */
    public final Context context;
    /**
     * Raw list whose element type must match cacheType. Each branch casts the elements to its own
     * item class inside the try, so a mismatched list ends as a logged ClassCastException instead
     * of escaping.
     */
    public final List items;
    /**
     * Appended to every key after its spaces become underscores, so one preferences file can hold
     * a separate cache per suffix. The unchanged suffix appears in the log messages.
     */
    public final String cacheSuffix;

    /**
     * The arity 2 given to SuspendLambda matches Function2's two arguments, the coroutine scope
     * and the continuation. The four fields are set once and carried unchanged into each copy made
     * by create.
     */
    public CacheWriteTask(Context context, List items, String cacheSuffix, Continuation continuation, int cacheType) {
        super(2, continuation);
        this.cacheType = cacheType;
        this.context = context;
        this.items = items;
        this.cacheSuffix = cacheSuffix;
    }

    /**
     * Notes branch for cacheType 3. It writes each subject into "notes_cache_v3" with its chapters
     * and each chapter's note types as nested arrays, so a reader has to walk three levels. The
     * result is the boxed return of Log.d or Log.e.
     */
    private final Object saveNotesCache(Object obj) {
        List items = this.items;
        String cacheSuffix = this.cacheSuffix;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the try, so if this call throws, the exception leaves
        // the coroutine and nothing is written or logged.
        AppHelpers.throwIfFailed(obj);
        int w;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            SharedPreferences prefs = context.getSharedPreferences("notes_cache_v3", 0);
            JSONArray subjectsArray = new JSONArray();

            // 1. Serialize items to JSON
            for (SubjectItem subject : (List<SubjectItem>) items) {
                JSONObject subjectObj = new JSONObject();

                subjectObj.put("id", subject.id);

                subjectObj.put("subject", subject.subject);

                subjectObj.put("name", subject.name);

                subjectObj.put("totalChapters", subject.totalChapters);

                subjectObj.put("totalNotes", subject.totalNotes);

                JSONArray chaptersArray = new JSONArray();
                // Chapters become an array inside the subject object. totalChapters and totalNotes
                // above are stored as given and are not recomputed from these lists.
                for (ChapterItem chapter : subject.chapters) {
                    JSONObject chapterObj = new JSONObject();

                    chapterObj.put("id", chapter.id);
                    chapterObj.put("chapterNumber", chapter.chapterNumber);
                    chapterObj.put("title", chapter.title);
                    chapterObj.put("notes", chapter.notes);



                    chapterObj.put("exercises", chapter.exercises);

                    JSONArray noteTypesArray = new JSONArray();
                    // Each chapter's note types form a third nesting level; the generic cast is
                    // checked per element, inside the try.
                    for (NoteType noteType : (List<NoteType>) chapter.noteTypes) {
                        JSONObject noteTypeObj = new JSONObject();
                        noteTypeObj.put("id", noteType.id);
                        noteTypeObj.put("title", noteType.title);
                        noteTypeObj.put("count", noteType.count);
                        noteTypeObj.put("url", noteType.url);
                        noteTypesArray.put(noteTypeObj);
                    }

                    chapterObj.put("noteTypes", noteTypesArray);
                    chaptersArray.put(chapterObj);
                }
                subjectObj.put("chapters", chaptersArray);

                subjectsArray.put(subjectObj);
            }

            // All four keys use the same space-to-underscore change, and a reader must apply it
            // the same way to find the entries. For example, the suffix "Class 9" gives
            // "cached_subjects_Class_9" and "notes_data_version_Class_9".
            String prefId = "cached_subjects_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String timestampKey = "notes_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String lastUpdateKey = "notes_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String dataVersionKey = "notes_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            // One timestamp is reused for both the cache key and the last-update key, so the two
            // are equal after a write here.
            long currentTime = System.currentTimeMillis();

            // Sorting before joining makes the version independent of the caller's order: the same
            // subjects in a different order, ranked the same by the comparator, give the same
            // joined text and so the same hash. The stored JSON still keeps the original order.
            List sortedSubjects = CollectionsKt.sortedWith(items, new SortComparator(7));
            // A limit of -1 means joinToString does not truncate, so the "..." marker is never
            // added and every element adds to the joined text.
            String checksum = CollectionsKt.joinToString(sortedSubjects, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(11));
            // The version is the decimal text of a 32-bit String hash, so it can be negative, for
            // example "-1234". Equal versions suggest equal data but do not prove it.
            String dataVersion = String.valueOf(checksum.hashCode());

            String subjectsArray1 = subjectsArray.toString();
            // Putting all four values on one editor and calling apply updates them together in
            // memory at once, while the disk write happens in the background.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(prefId, subjectsArray1)
                    .putLong(timestampKey, currentTime)
                    .putLong(lastUpdateKey, currentTime)

                    .putString(dataVersionKey, dataVersion)
                    .apply();

            int size = items.size();
            // Log.d returns the number of bytes written, and that number becomes the coroutine's
            // result.
            w = Log.d("NotesCache", "Saved " + size + " subjects to cache for " + cacheSuffix + " with version " + dataVersion);
        } catch (Exception e) {
            // Passing e as the third argument also logs the stack trace. The date-sheet, gazette,
            // guess-paper, pairing and test-paper branches log only the message.
            w = Log.e("NotesCache", "Failed to save cache for " + cacheSuffix + ": " + e.getMessage(), e);
        }
        // Boxing the log return gives invokeSuspend an ordinary value instead of
        // COROUTINE_SUSPENDED, so the call finishes in one pass.
        return new Integer(w);
    }

    /**
     * Pairing branch for cacheType 4. It stores one flat object per subject in
     * "pairing_scheme_cache_v2", keeping the icon as a name from PairingUtils.nameForIcon instead
     * of subjectIcon itself.
     */
    private final Object savePairingCache(Object obj) {
        List items = this.items;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        int w;
        try {
            SharedPreferences prefs = context.getSharedPreferences("pairing_scheme_cache_v2", 0);
            JSONArray jsonArray = new JSONArray();

            for (PairingSubject subject : (List<PairingSubject>) items) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("subjectId", subject.subjectId);

                jsonObject.put("subjectName", subject.subjectName);

                jsonObject.put("url", subject.url);

                jsonObject.put("iconName", PairingUtils.nameForIcon(subject.subjectIcon));

                jsonArray.put(jsonObject);
            }

            // Keys follow the same prefix-plus-underscored-suffix rule, here with pairing
            // prefixes, e.g. "cached_pairing_subjects_Class_10" for "Class 10".
            String key = "cached_pairing_subjects_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String timestampKey = "pairing_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String lastUpdateKey = "pairing_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String versionKey = "pairing_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            long currentTime = System.currentTimeMillis();

            // SortComparator 9 and ElementFormatter 16 are the choices for pairing; the sorted
            // copy feeds only the version hash.
            List sortedSubjects = CollectionsKt.sortedWith(items, new SortComparator(9));
            String joined_subjectList = CollectionsKt.joinToString(sortedSubjects, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(16));
            String dataVersion = String.valueOf(joined_subjectList.hashCode());

            String cachedJsonString = jsonArray.toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, cachedJsonString)
                    .putLong(timestampKey, currentTime)
                    .putLong(lastUpdateKey, currentTime)

                    .putString(versionKey, dataVersion)
                    .apply();

            int size = items.size();
            w = Log.d("PairingCache", "Saved " + size + " pairing subjects to cache for " + cacheSuffix + " with version " + dataVersion);
        } catch (Exception e) {
            // The failure message carries only the exception text, without the suffix or the stack
            // trace.
            w = Log.e("PairingCache", "Failed to save cache: " + e.getMessage());
        }
        return new Integer(w);
    }

    /**
     * Quiz branch for cacheType 5. It stores one flat object per subject in
     * "quiz_subjects_cache_v3" with the chapter and question totals and an icon name from
     * QuizUtils.iconName.
     */
    private final Object saveQuizSubjectsCache(Object obj) {
        List items = this.items;
        String cacheSuffix = this.cacheSuffix;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        int w;
        try {
            SharedPreferences prefs = context.getSharedPreferences("quiz_subjects_cache_v3", 0);
            JSONArray jsonArray = new JSONArray();
            for (QuizSubject subject : (List<QuizSubject>) items) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("subjectId", subject.subjectId);

                jsonObject.put("subjectName", subject.subjectName);

                jsonObject.put("totalChapters", subject.totalChapters);

                jsonObject.put("totalQuestions", subject.totalQuestions);

                jsonObject.put("iconName", QuizUtils.iconName(subject.subjectIcon));

                jsonArray.put(jsonObject);
            }
            // With the suffix "Class 10", these keys become, for example,
            // "cached_quiz_subjects_Class_10" and "quiz_cache_timestamp_Class_10".
            String key = "cached_quiz_subjects_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String timestampKey = "quiz_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String lastUpdateKey = "quiz_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String versionKey = "quiz_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            long currentTime = System.currentTimeMillis();

            List sortedSubjects = CollectionsKt.sortedWith(items, new SortComparator(14));
            String joined_subjectList = CollectionsKt.joinToString(sortedSubjects, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(24));
            String dataVersion = String.valueOf(joined_subjectList.hashCode());

            String cachedJsonString = jsonArray.toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, cachedJsonString)
                    .putLong(timestampKey, currentTime)
                    .putLong(lastUpdateKey, currentTime)

                    .putString(versionKey, dataVersion)
                    .apply();

            int size = items.size();
            w = Log.d("QuizSubjectsCache", "Saved " + size + " quiz subjects to cache for " + cacheSuffix + " with version " + dataVersion);
        } catch (Exception e) {
            w = Log.e("QuizSubjectsCache", "Failed to save cache for " + cacheSuffix + ": " + e.getMessage(), e);
        }
        return new Integer(w);
    }

    /**
     * Test-paper branch for cacheType 6. It writes subjects, their categories and each category's
     * papers as three nested levels into "test_papers_cache_v2".
     */
    private final Object saveTestPapersCache(Object obj) {
        List items = this.items;

        String cacheSuffix = this.cacheSuffix;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailed(obj);
        int w;
        try {
            SharedPreferences prefs = context.getSharedPreferences("test_papers_cache_v2", 0);
            JSONArray jsonArray = new JSONArray();
            for (TestSubjectItem subject : (List<TestSubjectItem>) items) {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("id", subject.id);

                jsonObject.put("subject", subject.subject);

                jsonObject.put("name", subject.name);

                jsonObject.put("totalCategories", subject.totalCategories);

                jsonObject.put("totalTests", subject.totalTests);
                JSONArray categoriesArray = new JSONArray();

                // The double cast through a raw List lets categories be iterated as TestCategory.
                // An element of another type throws ClassCastException here, which the catch below
                // logs.
                for (TestCategory category : (List<TestCategory>) (List) subject.categories) {

                    JSONObject categoryObject = new JSONObject();

                    categoryObject.put("id", category.id);

                    categoryObject.put("name", category.name);

                    categoryObject.put("description", category.description);
                    JSONArray testPapersArray = new JSONArray();

                    // Papers go into their own array inside each category object, so the stored
                    // text mirrors subject, then category, then paper.
                    for (TestPaper testPaper : (List<TestPaper>) (List) category.testPapers) {

                        JSONObject testPaperObject = new JSONObject();
                        testPaperObject.put("id", testPaper.id);
                        testPaperObject.put("title", testPaper.title);
                        testPaperObject.put("url", testPaper.url);

                        testPaperObject.put("year", testPaper.year);
                        testPaperObject.put("description", testPaper.description);
                        testPapersArray.put(testPaperObject);
                    }
                    categoryObject.put("testPapers", testPapersArray);
                    categoriesArray.put(categoryObject);
                }
                jsonObject.put("categories", categoriesArray);
                jsonArray.put(jsonObject);
            }

            String key = "cached_test_subjects_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String timestampKey = "test_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String lastUpdateKey = "test_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            String versionKey = "test_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
            long currentTime = System.currentTimeMillis();

            List sortedSubjects = CollectionsKt.sortedWith(items, new SortComparator(16));
            // This branch and the text-book branch format elements with ExpressionRenderer instead
            // of ElementFormatter; the version is still the hash of the "|"-joined text.
            String joined_subjectList = CollectionsKt.joinToString(sortedSubjects, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ExpressionRenderer(19));
            String dataVersion = String.valueOf(joined_subjectList.hashCode());

            String cachedJsonString = jsonArray.toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, cachedJsonString)
                    .putLong(timestampKey, currentTime)
                    .putLong(lastUpdateKey, currentTime)

                    .putString(versionKey, dataVersion)
                    .apply();

            int size = items.size();
            w = Log.d("TestPapersCache", "Saved " + size + " test subjects to cache for " + cacheSuffix + " with version " + dataVersion);
        } catch (Exception e) {
            // Like the pairing branch, this logs only the exception message, without the suffix.
            w = Log.e("TestPapersCache", "Failed to save cache: " + e.getMessage());
        }
        return new Integer(w);
    }

    /**
     * Returns a fresh instance bound to the new continuation, with the same context, list, suffix
     * and type. Each listed case passes its own index, and default passes 7, which invokeSuspend
     * still sends to the text-book branch. For example, cacheType 9 copies as 7, and both write
     * books.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (cacheType) {
            case 0:
                String cacheSuffix = this.cacheSuffix;

                return new CacheWriteTask(context, items, cacheSuffix, continuation, 0);
            case 1:
                String cacheSuffix1 = this.cacheSuffix;
                return new CacheWriteTask(context, items, cacheSuffix1, continuation, 1);
            case 2:
                String cacheSuffix2 = this.cacheSuffix;
                return new CacheWriteTask(context, items, cacheSuffix2, continuation, 2);
            case 3:
                String cacheSuffix3 = this.cacheSuffix;

                return new CacheWriteTask(context, items, cacheSuffix3, continuation, 3);
            case 4:
                String cacheSuffix4 = this.cacheSuffix;

                return new CacheWriteTask(context, items, cacheSuffix4, continuation, 4);
            case 5:
                String cacheSuffix5 = this.cacheSuffix;
                return new CacheWriteTask(context, items, cacheSuffix5, continuation, 5);
            case 6:
                String cacheSuffix6 = this.cacheSuffix;
                return new CacheWriteTask(context, items, cacheSuffix6, continuation, 6);
            default:
                String cacheSuffix7 = this.cacheSuffix;
                return new CacheWriteTask(context, items, cacheSuffix7, continuation, 7);
        }
    }

    /**
     * Casts the scope and continuation, copies through create and at once calls invokeSuspend with
     * Unit. The scope is passed to create but not used there. No branch suspends, so the value
     * returned is the boxed log result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (cacheType) {
            case 0:
                CacheWriteTask value = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                return value.invokeSuspend(unit);
            case 1:
                CacheWriteTask instance = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit1 = Unit.INSTANCE;
                return instance.invokeSuspend(unit1);
            case 2:
                CacheWriteTask instance1 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                return instance1.invokeSuspend(unit2);
            case 3:
                CacheWriteTask instance2 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                return instance2.invokeSuspend(unit3);
            case 4:
                CacheWriteTask instance3 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                return instance3.invokeSuspend(unit4);
            case 5:
                CacheWriteTask instance4 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                return instance4.invokeSuspend(unit5);
            case 6:
                CacheWriteTask instance5 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                return instance5.invokeSuspend(unit6);
            default:
                CacheWriteTask instance6 = (CacheWriteTask) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                return instance6.invokeSuspend(unit7);
        }
    }

    /**
     * Runs the whole write in one pass. Cases 0, 1 and 2 and the default are handled inline; 3 to
     * 6 go to the private save methods, which follow the same steps.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (cacheType) {
            case 0: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the check throws, it does so before the try, so the catch does not turn it
                // into a log line.
                AppHelpers.throwIfFailed(obj);
                int w;
                try {
                    SharedPreferences prefs = context.getSharedPreferences("date_sheet_cache_v2", 0);
                    JSONArray jsonArray = new JSONArray();
                    // Each date sheet becomes one flat object; its fields are copied one to one
                    // with no nesting.
                    for (DateSheetItem dateSheet : (List<DateSheetItem>) items) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("boardId", dateSheet.boardId);
                        jsonObject.put("boardName", dateSheet.boardName);
                        jsonObject.put("logoResource", dateSheet.logoResource);
                        jsonObject.put("details", dateSheet.details);
                        jsonObject.put("type", dateSheet.type);
                        jsonObject.put("url", dateSheet.url);
                        jsonArray.put(jsonObject);
                    }

                    String key = "cached_datesheets_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    // The text-book branch uses the same "cache_timestamp_" prefix, but the two
                    // live in different files, "date_sheet_cache_v2" and "text_books_cache_v3", so
                    // the same suffix does not make them collide.
                    String timestampKey = "cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String lastUpdateKey = "datesheet_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String versionKey = "datesheet_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    long currentTime = System.currentTimeMillis();

                    // The sorted copy feeds only the version hash; the stored JSON keeps the
                    // caller's order.
                    List sortedItems = CollectionsKt.sortedWith(items, new SortComparator(0));
                    String joinedItems = CollectionsKt.joinToString(sortedItems, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(4));
                    String dataVersion = String.valueOf(joinedItems.hashCode());

                    // The editor is chained directly here, and the single apply still commits all
                    // four values together.
                    prefs.edit().putString(key, jsonArray.toString())
                            .putLong(timestampKey, currentTime)
                            .putLong(lastUpdateKey, currentTime)
                            .putString(versionKey, dataVersion)
                            .apply();

                    w = Log.d("DateSheetCache", "Saved " + items.size() + " date sheets to cache for " + cacheSuffix + " with version " + dataVersion);
                } catch (Exception e) {
                    w = Log.e("DateSheetCache", "Failed to save cache: " + e.getMessage());
                }
                return new Integer(w);
            }
            case 1: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                int w;
                try {
                    SharedPreferences prefs = context.getSharedPreferences("gazette_cache_v2", 0);
                    JSONArray jsonArray = new JSONArray();
                    // Each gazette board becomes one object whose years are nested inside it.
                    for (GazetteBoard board : (List<GazetteBoard>) items) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("boardId", board.boardId);
                        jsonObject.put("boardName", board.boardName);
                        jsonObject.put("logoResource", board.logoResource);
                        jsonObject.put("totalYears", board.totalYears);
                        // Wrapping availableYears in its own JSONArray keeps the years as a nested
                        // array in the stored text instead of a quoted string.
                        jsonObject.put("availableYears", new JSONArray(board.availableYears));
                        jsonArray.put(jsonObject);
                    }

                    String key = "cached_gazette_boards_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String timestampKey = "gazette_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String lastUpdateKey = "gazette_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String versionKey = "gazette_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    long currentTime = System.currentTimeMillis();

                    // SortComparator 3 and ElementFormatter 6 are the choices for gazettes; as
                    // elsewhere, only the version depends on them.
                    List sortedItems = CollectionsKt.sortedWith(items, new SortComparator(3));
                    String joinedItems = CollectionsKt.joinToString(sortedItems, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(6));
                    String dataVersion = String.valueOf(joinedItems.hashCode());

                    prefs.edit().putString(key, jsonArray.toString())
                            .putLong(timestampKey, currentTime)
                            .putLong(lastUpdateKey, currentTime)
                            .putString(versionKey, dataVersion)
                            .apply();

                    w = Log.d("GazetteCache", "Saved " + items.size() + " gazette boards to cache for " + cacheSuffix + " with version " + dataVersion);
                } catch (Exception e) {
                    w = Log.e("GazetteCache", "Failed to save cache: " + e.getMessage());
                }
                return new Integer(w);
            }
            case 2: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                int w;
                try {
                    // Stores guess-paper subjects under "guess_papers_cache_v2". The icon is kept
                    // as a name from ObneTroUtils.nameForIcon.
                    SharedPreferences prefs = context.getSharedPreferences("guess_papers_cache_v2", 0);
                    JSONArray jsonArray = new JSONArray();
                    for (ObneTroSubject subject : (List<ObneTroSubject>) items) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("subjectId", subject.subjectId);
                        jsonObject.put("subjectName", subject.subjectName);
                        jsonObject.put("url", subject.url);
                        jsonObject.put("iconName", ObneTroUtils.getIconName(subject.subjectIcon));
                        jsonArray.put(jsonObject);
                    }

                    // With the suffix "Class 10", this gives
                    // "cached_guess_papers_subjects_Class_10", and the other three keys follow the
                    // same pattern.
                    String key = "cached_guess_papers_subjects_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String timestampKey = "guess_papers_cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String lastUpdateKey = "guess_papers_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String versionKey = "guess_papers_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    long currentTime = System.currentTimeMillis();

                    List sortedSubjects = CollectionsKt.sortedWith(items, new SortComparator(5));
                    String joined_subjectList = CollectionsKt.joinToString(sortedSubjects, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ElementFormatter(8));
                    String dataVersion = String.valueOf(joined_subjectList.hashCode());

                    prefs.edit().putString(key, jsonArray.toString())
                            .putLong(timestampKey, currentTime)
                            .putLong(lastUpdateKey, currentTime)
                            .putString(versionKey, dataVersion)
                            .apply();

                    // Saved under the tag "ObneTroCache"; the count is the size of the caller's
                    // list, not of the sorted copy.
                    w = Log.d("ObneTroCache", "Saved " + items.size() + " guess papers subjects to cache for " + cacheSuffix + " with version " + dataVersion);
                } catch (Exception e) {
                    w = Log.e("ObneTroCache", "Failed to save cache: " + e.getMessage());
                }
                return new Integer(w);
            }
            // Cases 3 to 6 delegate to the private methods above, each returning the same kind of
            // boxed log result as the inline cases.
            case 3:
                return saveNotesCache(obj);
            case 4:
                return savePairingCache(obj);
            case 5:
                return saveQuizSubjectsCache(obj);
            case 6:
                return saveTestPapersCache(obj);
            // Text-book branch, reached for cacheType 7 and for any value that no case above
            // matches.
            default: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(obj);
                int w;
                try {
                    SharedPreferences prefs = context.getSharedPreferences("text_books_cache_v3", 0);
                    JSONArray jsonArray = new JSONArray();
                    // Each book becomes one flat object with eight fields, including rating and
                    // views as held on the item.
                    for (TextBookItem book : (List<TextBookItem>) items) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", book.id);
                        jsonObject.put("subject", book.subject);
                        jsonObject.put("author", book.author);
                        jsonObject.put("category", book.category);
                        jsonObject.put("details", book.details);
                        jsonObject.put("rating", book.rating);
                        jsonObject.put("views", book.views);
                        jsonObject.put("url", book.url);
                        jsonArray.put(jsonObject);
                    }

                    String key = "cached_books_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String timestampKey = "cache_timestamp_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String lastUpdateKey = "books_last_update_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    String versionKey = "books_data_version_" + StringsKt.replace(cacheSuffix, " ", "_", false);
                    long currentTime = System.currentTimeMillis();

                    // SortComparator 17 with ExpressionRenderer 23 decides the book version;
                    // reordering the input alone leaves it unchanged.
                    List sortedBooks = CollectionsKt.sortedWith(items, new SortComparator(17));
                    String joinedBooks = CollectionsKt.joinToString(sortedBooks, "|", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ExpressionRenderer(23));
                    String dataVersion = String.valueOf(joinedBooks.hashCode());

                    prefs.edit().putString(key, jsonArray.toString())
                            .putLong(timestampKey, currentTime)
                            .putLong(lastUpdateKey, currentTime)
                            .putString(versionKey, dataVersion)
                            .apply();

                    // Only this branch adds the current Date to the message; Date.toString uses
                    // the device's default time zone.
                    w = Log.d("TextBookCache", "Saved " + items.size() + " books to cache for " + cacheSuffix + " with version " + dataVersion
                            + " at " + new Date());
                } catch (Exception e) {
                    // Passing e logs the full stack trace together with the suffix and the
                    // message.
                    w = Log.e("TextBookCache", "Failed to save cache for " + cacheSuffix + ": " + e.getMessage(), e);
                }
                return new Integer(w);
            }
        }
    }
}
