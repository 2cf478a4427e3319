/*
 * Drives the AWT controls and beans either through a real frame or through off-screen images, and
 * checks what they paint, fire and report. Components that must appear on screen go through show,
 * which puts them at fixed spots in a frame with no layout and waits for the event queue to
 * settle. pixel then samples the screen with a Robot until the expected colour appears. Mouse
 * input is simulated by dispatching MouseEvents straight to the component, so the listeners have
 * run before the next assertion. Paint checks that need no screen call paint on a BufferedImage's
 * Graphics, and closeWindows clears every window after each test.
 */
package zalnelin.test;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

/** The controls and beans: ImageButton and its tip, BeanInfos, customizer,
 * toolbar, three-state buttons and the painted panels. */
public class ControlsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh frame to act as
     * owner of tips and parent of the shown components.
     */
    private final Frame frame = new Frame("Controls");

    @After
    public void closeWindows() {
        // Disposes every window in the JVM, not only this frame, so tips or dialogs left behind by
        // a failing test do not reach the next one.
        for (Window w : Window.getWindows()) w.dispose();
    }

    /** Shows c at (x, y) in the frame, which has no layout. */
    private <T extends Component> T show(T c, int x, int y) throws Exception {
        // With no layout manager the location set below is kept; a layout would move the component
        // when the frame validates.
        frame.setLayout(null);
        frame.add(c);
        c.setLocation(x, y);
        frame.setSize(400, 300);
        frame.setVisible(true);
        // Waits until the event queue is empty, so the frame is shown and painted before the
        // caller samples pixels or sends events.
        new Robot().waitForIdle();
        return c;
    }

    private static void mouse(Component c, int id) {
        // A button-one press or move at (5, 5) inside c with one click and no modifiers;
        // dispatchEvent delivers it synchronously, so the component's state has changed by the
        // time this returns.
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    /** The colour on screen at (x, y) of c, once it is rgb or after two seconds. */
    private static int pixel(Component c, int x, int y, int rgb) throws Exception {
        Robot robot = new Robot();
        Point p = c.getLocationOnScreen();
        int seen = 0;
        // Up to 40 tries with 50 ms sleeps, about two seconds, because painting can lag behind the
        // change. The alpha byte is masked off so the value compares with a plain 0xRRGGBB. On
        // timeout the last colour seen is returned, so the caller's assertEquals reports the
        // actual colour.
        for (int i = 0; i < 40; i++) {
            robot.waitForIdle();
            seen = robot.getPixelColor(p.x + x, p.y + y).getRGB() & 0xffffff;
            if (seen == rgb) break;
            Thread.sleep(50);
        }
        return seen;
    }

    @Test
    public void imageButtonPaintsPressesAndTellsItsProperties() throws Exception {
        ImageButton b = show(new ImageButton(frame), 20, 40);
        // The default image's colour is expected inside the button at (17, 17), and white at the
        // left edge (0, 10), the light side of a raised shadow.
        assertEquals(0xcc9933, pixel(b, 17, 17, 0xcc9933));
        assertEquals(0xffffff, pixel(b, 0, 10, 0xffffff));  // raised: light top-left
        List<ActionEvent> pushes = new ArrayList<>();
        b.addActionListener(e -> pushes.add(e));
        // A press alone fires the action, before any release, and switches the shadow to inset,
        // which darkens the left edge to lightGray.darker().
        mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(1, pushes.size());
        assertSame(b, pushes.get(0).getSource());
        assertSame(SHADOW.INSET, b.getShadow());
        assertEquals(Color.lightGray.darker().getRGB() & 0xffffff, pixel(b, 0, 10, Color.lightGray.darker().getRGB() & 0xffffff));
        mouse(b, MouseEvent.MOUSE_RELEASED);
        assertSame(SHADOW.RAISED, b.getShadow());

        List<PropertyChangeEvent> told = new ArrayList<>();
        b.addPropertyChangeListener(e -> told.add(e));
        Image before = b.getImage();
        // A URL that does not load keeps the old image and fires no property change.
        b.setImageURL("images/nosuch.gif");
        assertSame(before, b.getImage());
        assertTrue(told.isEmpty());
        // A URL that loads replaces the image and fires imageURL with the new string. The
        // preferred size of 26 is two more than the 24-pixel width that the customizer test reads
        // for the same file.
        b.setImageURL("images/STOP.GIF");
        assertNotSame(before, b.getImage());
        assertEquals(new Dimension(26, 26), b.getPreferredSize());
        assertEquals("imageURL", told.get(0).getPropertyName());
        assertEquals("images/STOP.GIF", told.get(0).getNewValue());

        // The large font is expected at size 18, and the last event told is named largeFont.
        b.setLargeFont(true);
        assertEquals(18, b.getFont().getSize());
        assertEquals("largeFont", told.get(told.size() - 1).getPropertyName());
    }

    /** Rests the mouse on b and gives its tip once it shows. */
    private static HoverLabel hover(ImageButton b) throws Exception {
        // The tip is reached only as one of the button's mouse listeners. With its delay cut to
        // 200 ms, the wait of up to 60 polls of 50 ms (three seconds) leaves plenty of margin for
        // it to show.
        HoverLabel tip = null;
        for (MouseListener l : b.getMouseListeners())
            if (l instanceof HoverLabel) tip = (HoverLabel) l;
        assertNotNull("no tip listens to the button", tip);
        tip.setTheTipDelay(200);
        mouse(b, MouseEvent.MOUSE_ENTERED);
        for (int i = 0; i < 60 && !tip.isVisible(); i++) Thread.sleep(50);
        assertTrue(tip.isVisible());
        return tip;
    }

    @Test
    public void imageButtonTipShowsItsTextBelowItWhileTheMouseRests() throws Exception {
        ImageButton b = show(new ImageButton(frame), 20, 40);
        HoverLabel tip = hover(b);
        // The tip is added to the frame, not to the button. It sits 5 right of the button's left
        // edge and 8 below its bottom: for a button at (20, 40) with height h it is at (25, 48 +
        // h).
        assertSame(frame, tip.getParent());
        assertEquals(new Point(20 + 5, 40 + b.getHeight() + 8), tip.getLocation());
        assertEquals(" Jane Doe \n jane.doe@mail.example ", tip.getHoverText());
        // The tip takes its own preferred size.
        assertEquals(tip.preferredSize(), tip.getSize());
        // Leaving hides the tip, and each toggleHoverHelp call flips its visibility.
        mouse(b, MouseEvent.MOUSE_EXITED);
        assertFalse(tip.isVisible());
        tip.toggleHoverHelp();
        assertTrue(tip.isVisible());
        tip.toggleHoverHelp();
        assertFalse(tip.isVisible());

        // The constructor that takes an Image must also attach a tip and place it by the same
        // offsets, here at (205, 48 + h).
        ImageButton fromImage = show(new ImageButton(b.getImage(), frame), 200, 40);
        assertEquals(new Point(200 + 5, 40 + fromImage.getHeight() + 8), hover(fromImage).getLocation());
    }

    @Test
    public void multiLineLabelIsAsWideAsItsLongerLineAndTwoLinesHigh() {
        // With the font fixed, the preferred size is the widest line plus 4 on each side by two
        // line heights plus 2 above and below; no image is set, so no image width is added.
        RJLMultiLineLabel l = new RJLMultiLineLabel();
        l.setFont(new Font("Dialog", Font.PLAIN, 12));
        l.setText("short\na longer line");
        l.setBorder(true);
        FontMetrics fm = l.getFontMetrics(l.getFont());
        Dimension d = new Dimension(fm.stringWidth("a longer line") + 2 * RJLMultiLineLabel.marginWidth,
                                    2 * fm.getHeight() + 2 * RJLMultiLineLabel.marginHeight);
        assertEquals(d, l.getPreferredSize());
        l.setSize(d);
        // The paint is done off screen with red as the current colour. The label's paint never
        // sets a colour, so the border drawn at x = width - 1 comes out red halfway down.
        BufferedImage img = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.red);
        g.setFont(l.getFont());
        l.paint(g);
        assertEquals(Color.red.getRGB(), img.getRGB(d.width - 1, d.height / 2));
    }

    private static Set<String> names(FeatureDescriptor[] features) {
        // Only the names are kept, as a set, so the order of the descriptors does not matter.
        Set<String> names = new HashSet<>();
        for (FeatureDescriptor f : features) names.add(f.getName());
        return names;
    }

    @Test
    public void beanInfosGivePropertiesEventsCustomizerAndIcons() throws Exception {
        // Each row holds a bean class, the exact set of property names and the exact set of event
        // set names its BeanInfo must give. Because whole sets are compared, an extra introspected
        // property fails the test as well.
        Object[][] beans = {
            {ImageButton.class, Set.of("background", "foreground", "font", "imageURL", "IsMoveable"),
             Set.of("actionPerformed", "propertyChange")},
            {HoverLabel.class, Set.of("background", "foreground", "font", "hoverText", "TipOffsetX", "TipOffsetY", "IsMoveable"),
             Set.of("propertyChange")},
            {toolPanel.class, Set.of("background", "foreground", "font"),
             Set.of("actionPerformed", "propertyChange")}};
        for (Object[] bean : beans) {
            BeanInfo info = Introspector.getBeanInfo((Class<?>) bean[0]);
            assertEquals(bean[1], names(info.getPropertyDescriptors()));
            assertEquals(bean[2], names(info.getEventSetDescriptors()));
            // HoverLabel is left out of these icon checks. The icons are awaited with the frame as
            // observer because getWidth returns -1 until the image has loaded.
            if (bean[0] != HoverLabel.class) {
                Image small = info.getIcon(BeanInfo.ICON_COLOR_16x16);
                Image large = info.getIcon(BeanInfo.ICON_MONO_32x32);
                Util.waitForImage(frame, small);
                Util.waitForImage(frame, large);
                assertEquals(16, small.getWidth(null));
                assertEquals(32, large.getWidth(null));
            }
        }
        assertEquals(ImageButtonCustomizer.class,
                     Introspector.getBeanInfo(ImageButton.class).getBeanDescriptor().getCustomizerClass());
        // HoverLabel's BeanInfo still gives a 32x32 colour icon.
        assertNotNull(new HoverLabelBeanInfo().getIcon(BeanInfo.ICON_COLOR_32x32));
    }

    @Test
    public void customizerChoiceSetsTheButtonsImage() {
        ImageButton b = new ImageButton();
        Image before = b.getImage();
        ImageButtonCustomizer c = new ImageButtonCustomizer();
        c.setObject(b);
        // The first Choice in the customizer is found by walking its component tree. Choice.select
        // fires no item event, so the event a user's pick would send is dispatched by hand.
        Choice choice = (Choice) Answer.all(c, Choice.class).get(0);
        choice.select("images/STOP.GIF");
        choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "images/STOP.GIF", ItemEvent.SELECTED));
        // The button takes the chosen URL and loads a new image that is 24 pixels wide.
        assertEquals("images/STOP.GIF", b.getImageURL());
        assertNotSame(before, b.getImage());
        assertEquals(24, b.getImage().getWidth(null));
    }

    @Test
    public void toolPanelShowsTheUpImagesAndPassesPushesOn() throws Exception {
        toolPanel t = new toolPanel();
        frame.add("North", t);
        frame.setSize(400, 300);
        frame.setVisible(true);
        // Ten buttons are expected, each showing the up image of the same index from the panel's
        // buttonImages; the centre of the last one is expected in 0x9999cc.
        Component[] buttons = t.componentPanel.getComponents();
        assertEquals(10, buttons.length);
        for (int i = 0; i < 10; i++)
            assertEquals(t.getButtonImages().getUpsURL(i), ((ImageButton) buttons[i]).getImageURL());
        assertEquals("images/accpt_up.gif", ((ImageButton) buttons[0]).getImageURL());
        assertEquals(0x9999cc, pixel(buttons[9], 12, 12, 0x9999cc));

        List<ActionEvent> pushes = new ArrayList<>();
        t.addActionListener(e -> pushes.add(e));
        // A press on a button reaches the panel's listeners with the panel itself as source, not
        // the button.
        mouse(buttons[0], MouseEvent.MOUSE_PRESSED);
        assertEquals(1, pushes.size());
        assertSame(t, pushes.get(0).getSource());
    }

    @Test
    public void threeWayButtonShowsItsStatesAndIgnoresTheMouseWhenDisabled() throws Exception {
        frame.setLayout(null);
        buttonImages images = new buttonImages("toolBar", frame);
        threeWayButton b = images.getButtonByName("editPB", 30, 50);
        frame.add(b);
        frame.setSize(200, 150);
        frame.setVisible(true);
        // getButtonByName places the button at the given x and y with a 24 by 24 size.
        assertEquals(new Rectangle(30, 50, 24, 24), b.getBounds());
        assertEquals(0x9999cc, pixel(b, 12, 12, 0x9999cc));
        // The centre turns 0x333399 while pressed and goes back to 0x9999cc on release.
        mouse(b, MouseEvent.MOUSE_PRESSED);
        assertEquals(0x333399, pixel(b, 12, 12, 0x333399));
        mouse(b, MouseEvent.MOUSE_RELEASED);
        assertEquals(0x9999cc, pixel(b, 12, 12, 0x9999cc));
        // State 3 shows 0x909090 and disables the button.
        b.SetState(3);
        assertEquals(0x909090, pixel(b, 12, 12, 0x909090));
        mouse(b, MouseEvent.MOUSE_PRESSED);
        assertFalse(b.isEnabled());
        // This call waits for the pressed colour, so it watches for the full two seconds and
        // passes only if the disabled colour stays unchanged.
        assertEquals(0x909090, pixel(b, 12, 12, 0x333399));
    }

    @Test
    public void buttonImagesFallBackToTheFirstButtonAndGiveBoxAndStatusPanel() {
        buttonImages images = new buttonImages("toolBar", frame);
        // An out-of-range number and an unknown name both fall back to the first button, acceptPB;
        // index 9 gives graphPB.
        assertEquals("acceptPB", images.getButtonByNum(99, 0, 0).buttonName);
        assertEquals("acceptPB", images.getButtonByName("nosuch", 0, 0).buttonName);
        assertEquals("graphPB", images.getButtonByNum(9, 0, 0).buttonName);
        threeDBox box = images.get3DBox(1, 2, 30, 40);
        // get3DBox keeps x, y, width and height as given, and the status panel keeps the frame it
        // was built for.
        assertEquals(new Rectangle(1, 2, 30, 40), new Rectangle(box.m_x, box.m_y, box.m_w, box.m_h));
        assertSame(frame, images.getStatusPanel(frame).frame);
    }

    /** c painted into an image of its size. */
    private static BufferedImage painted(Component c) {
        // The font is fixed so the metrics the test computes match those paint uses. paint is
        // called directly, so no peer or screen is needed.
        c.setFont(new Font("Dialog", Font.PLAIN, 12));
        BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        c.paint(img.getGraphics());
        return img;
    }

    @Test
    public void panelsPaintTheirLinesAndRectanglesTheirShadows() throws Exception {
        int gray = Color.gray.getRGB(), white = Color.white.getRGB();
        GroupBoxPanel group = new GroupBoxPanel("Title");
        group.setSize(120, 60);
        BufferedImage img = painted(group);
        // The top line of the group box lies 5 pixels above the font's baseline, at ascent - 5.
        int top = group.getFontMetrics(group.getFont()).getAscent() - 5;
        // At 120 by 60, the left edge is gray with white just inside it, and the right and bottom
        // edges are white. At x = 20 the top line is broken because the title text is drawn there.
        assertEquals(gray, img.getRGB(0, 30));
        assertEquals(white, img.getRGB(1, 30));
        assertEquals(gray, img.getRGB(5, top));
        assertNotEquals(gray, img.getRGB(20, top));   // the title stands in the line
        assertEquals(white, img.getRGB(119, 30));
        assertEquals(white, img.getRGB(60, 59));

        toolBarPanel bar = new toolBarPanel();
        bar.setSize(100, 40);
        img = painted(bar);
        // For a bar 40 high there are two etched lines, at ascent - 5 and at 34, each gray with
        // white just below it.
        int y = bar.getFontMetrics(bar.getFont()).getAscent() - 5;
        assertEquals(gray, img.getRGB(50, y));
        assertEquals(white, img.getRGB(50, y + 1));
        assertEquals(gray, img.getRGB(50, 34));
        assertEquals(white, img.getRGB(50, 35));

        PaintedRectangle r = new PaintedRectangle(new Canvas(), 2, 3, 20, 10, SHADOW.FLAT, 3);
        // Inner bounds shrink by the shadow width 3 on every side: (2 + 3, 3 + 3, 20 - 6, 10 - 6)
        // = (5, 6, 14, 4).
        assertEquals(new Rectangle(5, 6, 14, 4), r.getInnerBounds());
        Canvas canvas = show(new Canvas(), 10, 10);
        canvas.setSize(40, 30);
        // Painting on a shown canvas records the shadow last painted, and each call replaces it.
        r = new PaintedRectangle(canvas, 0, 0, 40, 30);
        r.paint(SHADOW.INSET);
        assertSame(SHADOW.INSET, r.getShadow());
        r.paint(SHADOW.FLAT);
        assertSame(SHADOW.FLAT, r.getShadow());
    }
}
