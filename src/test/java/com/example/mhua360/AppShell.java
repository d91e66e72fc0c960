/*
 * Boots the app's launcher activity inside Robolectric and drives it with text commands from a
 * script file or stdin, printing activity changes, new toasts and the screen. main starts the API
 * and collector servers, passes their URLs and the script path as system properties, and runs this
 * class through JUnit so that run executes under Robolectric. Activities sit on a stack of
 * controllers with request codes at matching indexes. launch pushes, finish pops and delivers
 * results, and pump advances the main looper and calls settle to apply the app's starts and
 * finishes. Views are found in the top dialog, else the top activity.
 */
package com.example.mhua360;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import collector.CollectorServer;
import comicsapi.ComicsApiServer;

import xyz.doikki.videoplayer.player.BaseVideoView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start: runs the app as Android would, inside Robolectric, with the replacement
 * server for its API, and lets a person use it from the terminal. Not a test (its name does not end
 * in Test); `main` runs it through JUnit so that Robolectric boots the manifest's Application.
 * Commands (one per line, from stdin or the script file given as the first argument): see HELP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppShell {
    /**
     * Printed once at start and again on help. A line's first word selects its branch in command.
     */
    static final String HELP = String.join("\n",
            "screen                 what the screen shows (activity, dialogs, views with ids and texts, [image] names, [player] state)",
            "tap <id|text>          click the view with that id or text (a link inside a text too)",
            "type <id> <text>       put text into a field",
            "ime <id>               press the keyboard's search/done key in a field",
            "scroll <id> <pos>      scroll a list (or page a pager) to a position",
            "refresh <id> | more <id>  pull to refresh / load more on a refresh layout",
            "back                   the Back key",
            "start <Activity> [k=v ...]  start an Activity by class name with string extras (k:int=5 for ints)",
            "wait <ms>              let the app run for a while",
            "shot <file.png>        save a screenshot of the top window",
            "help | quit");

    /**
     * Every property must be set before JUnitCore runs the class, because code running under
     * Robolectric reads them from there. The API server's port comes from the comics.api.port
     * property, with 0 when it is absent.
     */
    public static void main(String[] args) {
        // The test below runs in Robolectric's own class loader, so it reads its settings from properties.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("app.shell.script", args[0]);
        ComicsApiServer server = ComicsApiServer.start(Integer.getInteger("comics.api.port", 0));
        System.setProperty("comics.api.base", server.baseUrl());
        System.out.println("replacement server: " + server.baseUrl());
        CollectorServer collector = CollectorServer.start(0);
        System.setProperty("collector.base", collector.baseUrl());
        // A graphicsMode given on the command line is kept as it is.
        if (System.getProperty("robolectric.graphicsMode") == null) {
            // Text shows in screenshots only with native graphics, whose library is there on x86_64.
            boolean x86 = System.getProperty("os.arch").contains("64") && !System.getProperty("os.arch").contains("aarch");
            System.setProperty("robolectric.graphicsMode", x86 ? "NATIVE" : "LEGACY");
        }
        // The exit code is 0 only when run passed. An exception inside a command is caught and
        // printed by run, but one outside it, such as a script file that cannot be opened, fails
        // the run and exits with 1.
        Result result = JUnitCore.runClasses(AppShell.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        collector.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Started activities, newest last. requestCodes holds each activity's request code at the same
     * index, or -1 when it was not started for a result. Both lists must always change together.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps (the installer, a browser, ...), as they were sent. */
    final List<Intent> outside = new ArrayList<>();
    /**
     * The toast object last reported, so that report prints each toast only once.
     */
    Toast lastToast;

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch, -1);
        pump(500);
        System.out.println(HELP);
        String script = System.getProperty("app.shell.script");
        // A script path set by main takes precedence over stdin.
        BufferedReader in = new BufferedReader(script != null ? new FileReader(script) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            pump(300);
            report();
        }
        while (!stack.isEmpty()) finishTop();
    }

    void command(String line) throws Exception {
        // Splitting into at most three parts keeps spaces in the third, so "type search one piece"
        // puts "one piece" into the field. tap and start take the rest of the line themselves. A
        // missing argument, as in "scroll list", throws an index error that run catches and
        // prints.
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "help": System.out.println(HELP); break;
            case "screen": printScreen(); break;
            case "tap": tap(line.substring(4).trim()); break;
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "ime": ((TextView) find(w[1])).onEditorAction(3); break;
            case "scroll": scroll(find(w[1]), Integer.parseInt(w[2])); break;
            case "refresh": ((SmartRefreshLayout) find(w[1])).autoRefresh(); break;
            case "more": ((SmartRefreshLayout) find(w[1])).autoLoadMore(); break;
            case "back": back(); break;
            case "start": start(line.substring(5).trim().split("\\s+")); break;
            case "wait": pump(Long.parseLong(w[1])); break;
            case "shot": shot(w[1]); break;
            default: System.out.println("unknown command; try help");
        }
    }

    // ---- the host's part: looper, activities, results -----------------------------------------

    /** Lets the main looper run for ms of app time, giving background work (network) real time too. */
    void pump(long ms) throws InterruptedException {
        // Works in 50 ms slices. For ms = 300 the loop runs for t = 0, 50, …, 300, which is seven
        // slices, so the looper advances 350 ms. Each slice also sleeps 20 ms of real time for
        // background threads and calls settle, so an activity started mid-wait is live in the next
        // slice. ms = 0 still runs one slice.
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            settle();
        }
    }

    /** Starts the activities the app asked for and closes the finished ones. */
    void settle() {
        Application app = ApplicationProvider.getApplicationContext();
        // Takes each intent the app started from the application's queue. If the top activity's
        // next started-for-result entry is that same Intent object, its request code is used and
        // the entry consumed. finish then returns the result to that caller.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            int request = -1;
            Activity caller = top();
            if (caller != null) {
                ShadowActivity.IntentForResult r = shadowOf(caller).peekNextStartedActivityForResult();
                if (r != null && r.intent == next) {
                    request = r.requestCode;
                    shadowOf(caller).getNextStartedActivityForResult();
                }
            }
            launch(next, request);
        }
        // Scanning from the top down means that removing index i does not shift the indexes still
        // to be checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) finish(i);
        }
    }

    void launch(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        // Handles an intent as the system would. The unknown-sources settings action only grants
        // the install permission. An intent without a component is recorded in outside, and an
        // unknown class is reported. Otherwise the current top is paused and stopped before the
        // new activity is set up and pushed with its request code.
        if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(intent.getAction())) {
            // The system's settings page for it: the person allows this app to install packages.
            shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).setCanRequestPackageInstalls(true);
            System.out.println("[settings: installing apps from this app allowed]");
            return;
        }
        if (component == null) {
            System.out.println("[intent for another app: " + intent + "]");
            outside.add(intent);
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[no such activity: " + component.getClassName() + "]");
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        System.out.println("[start " + cls.getSimpleName() + "]");
        // setup takes the new activity through create, start and resume to visible, so only the
        // newest activity is resumed.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.add(requestCode);
    }

    void finishTop() {
        finish(stack.size() - 1);
    }

    void finish(int index) {
        // Removes the activity and its request code at index, dismisses its showing dialogs and
        // destroys it. Only the top one needs pause and stop first, because lower ones were
        // stopped when they were covered. When the top finishes, the activity below gets
        // onActivityResult if it asked for a result, and is then started and resumed.
        boolean wasTop = index == stack.size() - 1;
        ActivityController<? extends Activity> done = stack.remove(index);
        int request = requestCodes.remove(index);
        Activity activity = done.get();
        System.out.println("[finish " + activity.getClass().getSimpleName() + "]");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog's context may wrap its activity, for example in a theme wrapper, so owner
            // unwraps it before comparing.
            if (dialog.isShowing() && owner(dialog.getContext()) == activity) dialog.dismiss();
        }
        if (wasTop) done.pause().stop();
        done.destroy();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (request >= 0) {
                shadowOf(below.get()).callOnActivityResult(request,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            below.start().resume();
        } else if (stack.isEmpty()) {
            System.out.println("[the app has no activity left; start one or quit]");
        }
    }

    static Activity owner(android.content.Context context) {
        // Follows base contexts until an Activity is reached. A context with no Activity beneath
        // it, such as the Application, gives null.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog shown over the top activity. */
    Dialog topDialog() {
        // Newest first. Returns the first dialog still showing that belongs to the top activity or
        // to no activity at all, so dialogs of covered activities are skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Activity owner = owner(dialog.getContext());
            if (dialog.isShowing() && (owner == null || owner == top())) return dialog;
        }
        return null;
    }

    View topWindow() {
        // The view tree that commands act on: the top dialog's decor view, else the top
        // activity's, or null when no activity is left.
        Dialog dialog = topDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    // ---- commands ------------------------------------------------------------------------------------

    void start(String[] args) {
        Application app = ApplicationProvider.getApplicationContext();
        // A name without a dot is taken as a class in AppShell's own package.
        String name = args[0].contains(".") ? args[0] : "com.example.mhua360." + args[0];
        Intent intent = new Intent().setClassName(app, name);
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            // For "page:int=5", the four characters of ":int" are cut and the int 5 is stored
            // under page. Other pairs are stored as strings. The split limit of 2 keeps later '='
            // signs in the value, so url=a=b stores "a=b".
            if (kv[0].endsWith(":int")) intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            else intent.putExtra(kv[0], kv[1]);
        }
        // Starting the launcher activity finishes the whole stack first, as on a fresh app start.
        if (intent.getComponent().getClassName().equals(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName())) {
            while (!stack.isEmpty()) finishTop();
        }
        launch(intent, -1);
    }

    void back() {
        // Back goes to the top dialog when one is showing, otherwise to the top activity. A finish
        // that this causes is applied by the next settle.
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    void tap(String target) {
        // The target is tried as an id name, then as a whole text, then as part of a text. Each
        // search goes depth first through the visible views of the top window.
        View root = topWindow();
        View view = findById(root, target);
        if (view == null) view = findByText(root, target, true);
        if (view == null) view = findByText(root, target, false);
        if (view == null) throw new IllegalArgumentException("nothing shows " + target);
        // When only part of a styled text matches, a ClickableSpan covering the target's first
        // occurrence is clicked instead of the view. A text that equals the target exactly falls
        // through to a normal click.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            int at = text.toString().indexOf(target);
            ClickableSpan[] spans = at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + target.length(), ClickableSpan.class);
            if (spans.length > 0 && !text.toString().equals(target)) {
                spans[0].onClick(view);
                return;
            }
        }
        View clickable = view;
        // Climbs to the nearest clickable ancestor, the way a touch on a label reaches its row. If
        // no ancestor is clickable, the found view itself is clicked.
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        View hit = clickable != null && clickable.isClickable() ? clickable : view;
        // A disabled view takes no touch, as on a device (performClick alone would still run its listener).
        if (!hit.isEnabled()) throw new IllegalArgumentException(target + " is disabled");
        hit.performClick();
    }

    View find(String id) {
        View view = findById(topWindow(), id);
        if (view == null) throw new IllegalArgumentException("no view with id " + id);
        return view;
    }

    static String idName(View view) {
        // Ids below 0x01000000 are skipped without a resource lookup. An id whose entry name
        // cannot be found also gives null.
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static View findById(View view, String id) {
        // A view that is not VISIBLE is skipped together with its subtree, so commands cannot
        // reach what the screen does not show.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (id.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findById(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * With whole set the text must match exactly; otherwise containing the target is enough. In
     * both cases the first hit in tree order wins.
     */
    static View findByText(View view, String text, boolean whole) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    void scroll(View view, int position) {
        // Pagers go to a page and RecyclerViews to an adapter position. Any other view scrolls to
        // that y offset in pixels.
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(position);
        else if (view instanceof ViewPager) ((ViewPager) view).setCurrentItem(position);
        else if (view instanceof ViewPager2) ((ViewPager2) view).setCurrentItem(position);
        else view.scrollTo(0, position);
    }

    void shot(String file) throws Exception {
        View root = topWindow();
        // Sizes are raised to at least 1 because createBitmap rejects a zero width or height,
        // which a window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    // ---- output --------------------------------------------------------------------------------------

    void report() {
        // The shadow keeps returning the same latest toast after every command, so comparing it
        // with lastToast prints each toast once.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("[toast: " + toastText() + "]");
        lastToast = toast;
    }

    /** The text of the newest toast: its own text, or that of the text view in its custom view (utilcode's). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // When the toast has no text of its own, the first TextView inside its custom view is
        // used.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : firstText(toast.getView());
    }

    static String firstText(View view) {
        // Depth first. The first TextView found ends the search, and null means the tree has none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    void printScreen() {
        // Prints the top activity's tree and then, when one shows, the top dialog's tree.
        Activity activity = top();
        System.out.println("activity: " + (activity == null ? "none" : activity.getClass().getName()));
        Dialog dialog = topDialog();
        if (activity != null) print(activity.getWindow().getDecorView(), 1);
        if (dialog != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), 1);
        }
    }

    /** The resource an image view shows, as " [name]", when it was set from one. */
    static String drawableName(ImageView view) {
        // Drawables not created from a resource give a value of 0 or below and print nothing.
        int res = view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
        return res <= 0 ? "" : " [" + view.getResources().getResourceEntryName(res) + "]";
    }

    /** A video player's state and position, e.g. " [playing 1250/2000 ms]". */
    static String playing(BaseVideoView<?> player) {
        // Index 0 stands for state -1, so a state's name is states[state + 1]; state 3 prints
        // "playing". A state at the end of the list or beyond prints as its number.
        String[] states = {"error", "idle", "preparing", "prepared", "playing", "paused", "completed", "buffering", "buffered", "aborted"};
        int state = player.getCurrentPlayState();
        return " [" + (state + 1 < states.length ? states[state + 1] : String.valueOf(state)) + " "
                + player.getCurrentPosition() + "/" + player.getDuration() + " ms]";
    }

    static void print(View view, int depth) {
        // Prints one line per visible view that has an id name or something to show. Children are
        // indented one level deeper only under a printed view, so unnamed containers add no depth,
        // while an invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        String id = idName(view);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        if (view instanceof ImageView) line.append(drawableName((ImageView) view));
        if (view instanceof BaseVideoView) line.append(playing((BaseVideoView<?>) view));
        if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) line.append(" ").append(((ProgressBar) view).getProgress()).append('%');
        if (!view.isEnabled()) line.append(" (disabled)");
        // A WebView's address is taken from its shadow's last loaded URL.
        if (view instanceof WebView) line.append(" url=").append(((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(view)).getLastLoadedUrl());
        if (id != null || line.length() > 0) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), id != null || line.length() > 0 ? depth + 1 : depth);
        }
    }
}
