package zalnelin.test;

import static org.junit.Assert.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** Context, Util, the text and layout helpers, and the events. */
public class SupportTest {
    private final FontMetrics fm = new Canvas().getFontMetrics(new Font("Dialog", Font.PLAIN, 12));

    @After
    public void closeWindows() {
        for (Window w : Window.getWindows()) w.dispose();
    }

    @Test
    public void contextOverridesDefaultsKeepsParametersAndLoadsAnImageOnce() throws Exception {
        Font big = new Font("Dialog", Font.BOLD, 30);
        Context.setProperty("labelFont", big);
        assertSame(big, Context.getFontProperty("labelFont"));
        Context.removeProperty("labelFont");
        assertEquals(new Font("Dialog", Font.BOLD, 12), Context.getFontProperty("labelFont"));
        assertEquals(Color.black, Context.getColorProperty("foreground"));
        assertNull(Context.getProperty("nosuch"));

        Hashtable params = new Hashtable();
        Context.setParameters("query", params);
        assertSame(params, Context.getParameters("query"));

        URL url = new java.io.File("images/STOP.GIF").toURI().toURL();
        Image image = Context.getImage(url, new Canvas());
        assertSame(image, Context.getImage(new URL(url, "STOP.GIF"), new Canvas()));
        assertEquals(24, image.getWidth(null));
    }

    @Test
    public void utilFindsParentsMakesWidgetsAndShowsPages() throws Exception {
        Frame frame = new Frame();
        Panel inner = new Panel();
        Button button = new Button();
        frame.add(inner);
        inner.add(button);
        assertSame(frame, Util.findFrame(button));
        assertNull(Util.findDialog(button));
        Dialog dialog = new Dialog(frame);
        Panel inDialog = new Panel();
        dialog.add(inDialog);
        inDialog.add(button);
        assertSame(dialog, Util.findDialog(button));

        assertEquals(Context.getProperty("labelFont"), Util.Label("x").getFont());
        assertEquals(Context.getProperty("labelFont"), Util.Button("x").getFont());
        assertEquals(Context.getProperty("textFont"), Util.TextArea(2, 3).getFont());
        assertEquals(Context.getProperty("listFont"), Util.List().getFont());

        Util.setBusy(true, button);
        assertEquals(Cursor.WAIT_CURSOR, button.getCursor().getType());
        Util.setBusy(false, button);
        assertEquals(Cursor.DEFAULT_CURSOR, button.getCursor().getType());

        Util.setVerbose(false);
        assertEquals("", Answer.printed(() -> Util.debug("a", "b")));
        Util.setVerbose(true);
        assertEquals("ab\n", Answer.printed(() -> Util.debug("a", "b")));
        assertEquals("\u0007", Answer.printed(() -> Util.beep()));

        String blanks = Util.padIt("abc", 100, fm);
        assertTrue(fm.stringWidth("abc" + blanks) >= 100);
        assertTrue(fm.stringWidth("abc" + blanks.substring(1)) < 100);

        List<Object[]> shown = new ArrayList<>();
        AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AppletContext.class}, (p, m, args) -> {
                shown.add(args);
                return null;
            });
        URL codeBase = new URL("http://localhost/rjl/classes/");
        AppletStub stub = (AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {AppletStub.class}, (p, m, args) ->
                m.getName().equals("getAppletContext") ? context : codeBase);
        Applet applet = new Applet();
        applet.setStub(stub);
        Panel page = new Panel();
        Label where = new Label();
        applet.add(page);
        page.add(where);
        assertSame(applet, Util.findApplet(where));
        Util.showPage("help/index.html", where);
        Object[] show = shown.get(shown.size() - 1);
        assertEquals(new URL("http://localhost/rjl/classes/help/index.html"), show[0]);
        assertEquals("_self", show[1]);
    }

    @Test
    public void wildmatchMatchesLiteralsWildcardsSetsRangesAndEscapes() {
        String[][] matches = {{"abc", "abc"}, {"ab", "a?"}, {"a", "[abc]"}, {"c", "[abc]"},
            {"d", "[!abc]"}, {"b", "[a-c]"}, {"a*", "a\\*"}, {"abc", "*c"}, {"abc", "a*"}, {"", "*"}};
        String[][] misses = {{"abd", "abc"}, {"xbc", "a*"}, {"", "xyz"}, {"a", "a?"}, {"d", "[abc]"},
            {"a", "[!abc]"}, {"d", "[a-c]"}, {"ab", "a\\*"}, {"abc", "a*b"}, {"ab", "abc"}};
        for (String[] m : matches) assertTrue(m[0] + "~" + m[1], Util.wildmatch(m[0], m[1]));
        for (String[] m : misses) assertFalse(m[0] + "~" + m[1], Util.wildmatch(m[0], m[1]));
    }

    @Test
    public void textHelpersSplitNamesPadCenterAndMeasure() {
        RJLFileName dotted = new RJLFileName("/usr/lib.d/readme");
        assertEquals("/usr/lib.d", dotted.pathToString());
        assertEquals("readme", dotted.fileNameToString());
        assertEquals("", dotted.extenToString());
        assertEquals("/usr/lib.d/readme", dotted.toString());
        RJLFileName windows = new RJLFileName("C:\\work\\report.txt");
        assertEquals("C:\\work", windows.pathToString());
        assertEquals("report", windows.fileNameToString());
        assertEquals(".txt", windows.extenToString());
        assertEquals("C:\\work" + RJLRuntime.fileSeparator + "report.txt", windows.toString());
        RJLFileName bare = new RJLFileName("notes.txt");
        assertEquals("", bare.pathToString());
        assertEquals("notes", bare.fileNameToString());
        assertEquals("notes.txt", bare.toString());

        String padded = new padIt("ab", 60, fm).l_return;
        assertTrue(padded.startsWith("ab "));
        assertTrue(fm.stringWidth(padded) >= 60);
        assertTrue(fm.stringWidth(padded.substring(1)) < 60);

        String centered = new centerIt("Hello there", 200, fm).l_return;
        String text = centered.trim();
        assertEquals("Hello there", text);
        int before = fm.stringWidth(centered.substring(0, centered.indexOf(text)));
        int after = 200 - before - fm.stringWidth(text);
        assertTrue(before + " before, " + after + " after", Math.abs(before - after) <= fm.stringWidth(" "));

        maxLength m = new maxLength("one\na longer line", "title", fm);
        assertEquals(List.of("one", "a longer line"), m.messageVector1);
        assertEquals(fm.stringWidth("a longer line"), m.maxLabelLength, 0f);
        m = new maxLength("one", "a much longer title", fm);
        assertEquals(fm.stringWidth("a much longer title") + 20f, m.maxLabelLength, 0f);
    }

    @Test
    public void layoutHelpersPlaceComponentsDrawBordersAndTrace() throws Exception {
        Panel p = new Panel();
        GridBagLayout gbl = new GridBagLayout();
        p.setLayout(gbl);
        Label c = new Label("c");
        RJLRuntime.addToGridBagLayout(p, gbl, new GridBagConstraints(), c, 2, 3, 1, 2);
        GridBagConstraints gbc = gbl.getConstraints(c);
        assertSame(p, c.getParent());
        assertEquals(List.of(2, 3, 1, 2), List.of(gbc.gridx, gbc.gridy, gbc.gridwidth, gbc.gridheight));

        BufferedImage img = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        RJLRuntime.drawTwoPixelBorder(img.getGraphics(), 0, 0, 20, 10, Color.red, Color.blue, Color.green, Color.yellow);
        assertEquals(Color.red.getRGB(), img.getRGB(0, 5));
        assertEquals(Color.green.getRGB(), img.getRGB(1, 5));
        assertEquals(Color.blue.getRGB(), img.getRGB(19, 5));
        assertEquals(Color.yellow.getRGB(), img.getRGB(18, 5));
        assertEquals(Color.blue.getRGB(), img.getRGB(10, 9));
        assertEquals(Color.black.getRGB(), img.getRGB(10, 5));

        assertEquals("shown\n", Answer.printed(() -> RJLRuntime.trace(RJLRuntime.RjlDebugLevel, "shown")));
        assertEquals("", Answer.printed(() -> RJLRuntime.trace(RJLRuntime.RjlDebugLevel + 1, "hidden")));
    }

    @Test
    public void convertTurnsAbsolutePositionsIntoGridBagCells() {
        Panel p = new Panel(null);
        Label below = new Label("below"), right = new Label("right"), left = new Label("left");
        p.add(below);
        p.add(right);
        p.add(left);
        left.setBounds(10, 10, 40, 20);
        right.setBounds(60, 10, 25, 20);
        below.setBounds(10, 40, 75, 5);
        GridBagLayout gbl = new GridBagLayout();
        assertNull(RJLRuntime.convert(p, gbl));
        assertSame(gbl, p.getLayout());
        assertEquals(List.of(left, right, below), List.of(p.getComponents()));
        int[][] cells = {{0, 0, 4, 2}, {5, 0, 2, 2}, {0, 3, 7, 1}};
        for (int i = 0; i < 3; i++) {
            GridBagConstraints gbc = gbl.getConstraints(p.getComponent(i));
            assertArrayEquals(cells[i], new int[] {gbc.gridx, gbc.gridy, gbc.gridwidth, gbc.gridheight});
        }
    }

    @Test
    public void eventsReachTheirListeners() throws Exception {
        Object source = new Object();
        List<RjlEvent> heard = new ArrayList<>();
        RjlListener ear = e -> heard.add(e);
        RjlSupport support = new RjlSupport(source);
        support.addRjlListener(ear);
        support.fireRjl(new Object());
        assertTrue(heard.isEmpty());
        support.fireRjl(source);
        assertSame(source, heard.get(0).getSource());
        RjlEvent given = new RjlEvent(this);
        support.notifyAllListeners(given);
        assertSame(given, heard.get(1));
        support.removeRjlListener(ear);
        support.fireRjl(source);
        assertEquals(2, heard.size());

        heard.clear();
        actionButton b = new actionButton("Go");
        b.addRjlListener(ear);
        b.setRjlListener(ear);
        assertFalse(b.action(new Event(b, Event.ACTION_EVENT, "Go"), "Go"));
        assertEquals(2, heard.size());
        assertSame(heard.get(0), heard.get(1));
        assertEquals("Go", heard.get(0).getDescription());
        assertSame(b, heard.get(0).getTopic());
        assertEquals(Event.ACTION_EVENT, heard.get(0).getSubType());

        heard.clear();
        actionText t = new actionText("", "Name");
        t.addRjlListener(ear);
        Frame f = new Frame();
        f.add(t);
        f.pack();
        f.setVisible(true);
        t.tf.setText("typed");
        for (int i = 0; i < 100 && heard.isEmpty(); i++) Thread.sleep(20);
        assertTrue(heard.get(0).getSource() instanceof actionTextListener);
        t.removeRjlListener(ear);
        heard.clear();
        List<RjlEvent> later = new ArrayList<>();
        t.addRjlListener(e -> later.add(e));
        t.tf.setText("again");
        for (int i = 0; i < 100 && later.isEmpty(); i++) Thread.sleep(20);
        assertFalse(later.isEmpty());
        assertTrue(heard.isEmpty());

        heard.clear();
        RjlListener[] marks = {new OKListener(ear), new NoListener(ear), new YesListener(ear), new CancelListener(ear)};
        for (RjlListener l : marks) l.RjlAction(new RjlEvent(this));
        for (int i = 0; i < 4; i++) assertEquals(i + 1, heard.get(i).getSubType());

        TextVector fields = new TextVector(1);
        fields.addActionText(new actionText("x", "Field"), ear);
        ErrorDialog d = new ErrorDialog(f, "Observed", false, new buttonVector(1), fields, 0);
        List<Object> updates = new ArrayList<>();
        RlObserver observer = (o, type, value) -> updates.add(List.of(o, type, value));
        d.addObserver(observer);
        d.notifyObservers(5, "five");
        d.notifyObservers("none");
        d.removeObserver(observer);
        d.notifyObservers(6);
        assertEquals(List.of(List.of(d, 5, "five"), List.of(d, 0, "none")), updates);
    }
}
