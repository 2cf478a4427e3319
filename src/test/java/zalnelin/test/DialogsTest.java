/*
 * Tests modal dialogs by starting an Answer thread before the call that blocks. That thread finds
 * the dialog by its title, reads its labels, fields and buttons, and presses one. The test thread
 * resumes once the dialog closes, then calls check so that any failure on the answering side is
 * rethrown here. Answer.start must come first because the modal call does not return until a
 * button is pressed. Where the code under test prints instead of showing a dialog, Answer.printed
 * captures System.out.
 */
package zalnelin.test;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** Message boxes, input dialogs, SQL messages and the file dialog. */
public class DialogsTest {
    private final Frame frame = new Frame("Owner");

    @After
    public void closeWindows() {
        for (Window w : Window.getWindows()) w.dispose();
    }

    /** Shows a message box, keeps its title, lines and buttons, presses button. */
    private messageBox box(int style, String button, List<String> seen) throws Throwable {
        // seen receives the title, then the label texts, then the button labels, in component
        // order. The box is built only after the thread starts, because the constructor blocks
        // until the press closes it.
        Answer a = Answer.start(() -> {
            Dialog d = Answer.dialog("Pick");
            seen.add(d.getTitle());
            seen.addAll(Answer.texts(d, Label.class));
            seen.addAll(Answer.texts(d, Button.class));
            Answer.press(d, button);
        });
        messageBox m = new messageBox(frame, "first line\nsecond line", "Pick one", style);
        a.check();
        return m;
    }

    @Test
    public void messageBoxAnswersTheButtonPressed() throws Throwable {
        List<String> seen = new ArrayList<>();
        // Yes gives 3, No gives 2 and Cancel gives 4.
        assertEquals(3, box(messageBoxButtons.YESNOCANCEL, "Yes", seen).getButtonNumPressed());
        assertEquals(List.of("Pick one", "first line", "second line", "Yes", "No", "Cancel"), seen);
        assertEquals(2, box(messageBoxButtons.YESNOCANCEL, "No", new ArrayList<>()).getButtonNumPressed());
        assertEquals(4, box(messageBoxButtons.YESNOCANCEL, "Cancel", new ArrayList<>()).getButtonNumPressed());

        seen.clear();
        // From index 3 on, past the title and the two message lines, only the buttons remain: the
        // OK style has Ok and returns 1, YESNO has Yes and No, and the unknown style 99 falls back
        // to Ok and Cancel.
        assertEquals(1, box(messageBoxButtons.OK, "Ok", seen).getButtonNumPressed());
        assertEquals(List.of("Ok"), seen.subList(3, seen.size()));
        seen.clear();
        assertEquals(2, box(messageBoxButtons.YESNO, "No", seen).getButtonNumPressed());
        assertEquals(List.of("Yes", "No"), seen.subList(3, seen.size()));
        seen.clear();
        assertEquals(4, box(99, "Cancel", seen).getButtonNumPressed());
        assertEquals(List.of("Ok", "Cancel"), seen.subList(3, seen.size()));
    }

    /** Shows a dialogInput, keeps the text of the field labelled field and
     * the buttons, presses button. */
    private List<String> input(String title, String field, String button,
                               TextVector fields, buttonVector buttons) throws Throwable {
        List<String> seen = new ArrayList<>();
        Answer a = Answer.start(() -> {
            Dialog d = Answer.dialog(title);
            // The field is read before the press, so it holds the text the dialog opened with.
            seen.add(Answer.field(d, field).getText());
            seen.addAll(Answer.texts(d, Button.class));
            Answer.press(d, button);
        });
        new dialogInput(frame, title, true, fields, buttons);
        a.check();
        return seen;
    }

    @Test
    public void dialogInputShowsItsFieldsAndButtons() throws Throwable {
        // With null fields and buttons, the dialog is expected to show a field labelled Label text
        // holding sample1, and a single Ok button.
        assertEquals(List.of("sample1", "Ok"), input("Sample", "Label text", "Ok", null, null));

        List<RjlEvent> pressed = new ArrayList<>();
        TextVector fields = new TextVector(1);
        // Given vectors replace the defaults, and pressing Go must call its listener.
        fields.addActionText(new actionText("Ann", "Name"), e -> {});
        buttonVector buttons = new buttonVector(1);
        buttons.addActionButton(new actionButton("Go"), e -> pressed.add(e));
        assertEquals(List.of("Ann", "Go"), input("Given", "Name", "Go", fields, buttons));
        assertFalse(pressed.isEmpty());
    }

    @Test
    public void sqlMessagesArePrintedOrShownOneAChainedItem() throws Throwable {
        SQLException ex = new SQLException("first", "42000", 1);
        ex.setNextException(new SQLException("second", "08001", 2));
        // With the flag false the chain is printed instead of shown, one three-line block per link
        // in SQLState, Message, Vendor order.
        String printed = Answer.printed(() -> new RJLRuntime().displayExceptionMessage(ex, false, frame));
        assertTrue(printed.contains("SQLState: 42000\nMessage:  first\nVendor:   1\n"));
        assertTrue(printed.contains("SQLState: 08001\nMessage:  second\nVendor:   2\n"));

        SQLWarning w = new SQLWarning("low", "01000", 3);
        w.setNextWarning(new SQLWarning("lower", "01001", 4));
        List<String> seen = new ArrayList<>();
        // With the flag true each warning in the chain opens its own Warning box, one after the
        // other, so the thread answers two boxes in turn.
        Answer a = Answer.start(() -> {
            for (int i = 0; i < 2; i++) {
                Dialog d = Answer.dialog("Warning");
                seen.addAll(Answer.texts(d, Label.class));
                Answer.press(d, "Ok");
            }
        });
        assertTrue(new RJLRuntime().checkForWarning(w, true, frame));
        a.check();
        assertEquals(List.of("SQLState: 01000", "Message: low", "Vendor: 3",
                             "SQLState: 01001", "Message: lower", "Vendor: 4"), seen);
        // checkForWarning returns true when there was a warning and false for null.
        assertFalse(new RJLRuntime().checkForWarning(null, true, frame));

        seen.clear();
        a = Answer.start(() -> {
            // The exception box's title ends with the owner frame's title. An exception built from
            // a message alone has a null SQLState and vendor code 0.
            Dialog d = Answer.dialog("SQL Exeception - Owner");
            seen.addAll(Answer.texts(d, Label.class));
            Answer.press(d, "Ok");
        });
        new RJLRuntime().displayExceptionMessage(new SQLException("no state"), true, frame);
        a.check();
        assertEquals(List.of("SQLState: null", "Message: no state", "Vendor: 0"), seen);
    }

    @Test
    public void fileOpenDialogPrintsTheChosenFile() throws Throwable {
        // Set before DoFileOpenDialog opens its FileDialog. The answer thread depends on finding
        // an AWT Button labelled OK in that dialog.
        System.setProperty("sun.awt.disableGtkFileDialogs", "true");
        File file = File.createTempFile("rjl", ".txt");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "some text");
        Answer a = Answer.start(() -> {
            FileDialog d = (FileDialog) Answer.dialog("test");
            // Directory and file are set on the dialog itself before OK, as a user's choice would
            // leave them.
            d.setDirectory(file.getParent());
            d.setFile(file.getName());
            Answer.press(d, "OK");
        });
        // Three printed lines are expected: the directory, the file name, then the input stream
        // opened on the file.
        String[] lines = Answer.printed(() -> new RJLRuntime().DoFileOpenDialog()).split("\n");
        a.check();
        assertEquals(file.getParent(), new File(lines[0]).getPath());
        assertEquals(file.getName(), lines[1]);
        assertTrue(lines[2].startsWith("java.io.FileInputStream"));
    }
}
