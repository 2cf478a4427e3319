package zalnelin.test;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Answers the modal dialogs that a test opens, from another thread, as a
 * user would: waits for a dialog by its title, reads it, presses a button.
 * When a step fails it closes every dialog for five seconds, so that no test hangs. */
class Answer extends Thread {
    /**
     * Unlike Runnable, the steps may throw checked exceptions.
     */
    interface Steps { void run() throws Exception; }

    private final Steps steps;
    private Throwable failure;

    /**
     * A daemon thread left waiting does not keep the JVM alive after the tests.
     */
    private Answer(Steps steps) { this.steps = steps; setDaemon(true); }

    static Answer start(Steps steps) {
        Answer a = new Answer(steps);
        a.start();
        return a;
    }

    public void run() {
        try {
            steps.run();
        } catch (Throwable t) {
            failure = t;
            // 100 rounds of 50 ms give the five seconds, which also catches dialogs the test opens
            // after the failure.
            for (int i = 0; i < 100; i++) { // and those that the failure leads to
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog) w.dispose();
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        }
    }

    /** Waits for the steps to end and rethrows what failed in them. */
    void check() throws Throwable {
        // Waits at most 30 s. A single dialog() wait gives up after 15 s (300 × 50 ms) and a
        // single press() wait after 10 s.
        join(30000);
        if (isAlive()) throw new AssertionError("dialog steps did not end");
        // Rethrown in the test's own thread, since only there does the failure fail the test.
        if (failure != null) throw failure;
    }

    /** The showing dialog whose title starts with title. */
    static Dialog dialog(String title) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith(title))
                    return (Dialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog titled " + title);
    }

    /** Presses the button labelled label (blanks aside) and waits for the dialog to close. */
    static void press(Dialog d, String label) throws InterruptedException {
        for (Component c : all(d, Button.class))
            if (((Button) c).getLabel().trim().equals(label)) {
                // Posted on the event queue, so the button's listeners run on the event thread as
                // they would for a real click.
                Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                    new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
                // Returns after ten seconds even if the dialog is still showing; a later step or
                // check() then fails.
                for (int i = 0; i < 200 && d.isShowing(); i++) Thread.sleep(50);
                return;
            }
        throw new AssertionError("no button " + label + " in " + d.getTitle());
    }

    /** The text field of the actionText labelled label. */
    static TextField field(Container c, String label) {
        for (Component t : all(c, actionText.class))
            if (((actionText) t).textLabel.getText().equals(label)) return ((actionText) t).tf;
        throw new AssertionError("no field " + label);
    }

    /** The texts of the labels, or of the buttons, blanks aside. */
    static List<String> texts(Container c, Class<?> type) {
        List<String> texts = new ArrayList<>();
        for (Component t : all(c, type)) {
            // Only a Label or a Button may be asked for. Blank texts are dropped.
            String text = (t instanceof Label ? ((Label) t).getText() : ((Button) t).getLabel()).trim();
            if (text.length() > 0) texts.add(text);
        }
        return texts;
    }

    /** What the steps print on System.out. */
    static String printed(Steps steps) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            steps.run();
        } finally {
            // The old stream is put back even when the steps throw.
            System.setOut(old);
        }
        return out.toString();
    }

    static List<Component> all(Container c, Class<?> type) {
        List<Component> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) found.add(k);
            // Depth first, in component order; a container that matches is listed before what it
            // holds.
            if (k instanceof Container) found.addAll(all((Container) k, type));
        }
        return found;
    }
}
