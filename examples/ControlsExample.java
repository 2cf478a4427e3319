/*
 * One short example of the RJL component library, doing the caller's part:
 * a toolbar and a group box of buttons, with a customizer made as a bean
 * builder makes it, then a question in a message box.
 *
 * From the repository root, after mvn package:
 *     java -cp target/classes examples/ControlsExample.java
 */
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.beans.Introspector;
import zalnelin.test.GroupBoxPanel;
import zalnelin.test.ImageButton;
import zalnelin.test.buttonImages;
import zalnelin.test.messageBox;
import zalnelin.test.messageBoxButtons;
import zalnelin.test.toolPanel;

public class ControlsExample {
    public static void main(String[] args) throws Exception {
        Frame frame = new Frame("RJL controls");
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the frame ends the whole program, even while the message box below is
                // still open.
                System.exit(0);
            }
        });
        ActionListener print = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.out.println(e);
            }
        };

        toolPanel tools = new toolPanel(frame);
        tools.addActionListener(print);
        frame.add("North", tools);

        GroupBoxPanel buttons = new GroupBoxPanel("Buttons");
        buttons.add(new buttonImages("toolBar", frame).getButtonByName("editPB", 10, 20));
        ImageButton button = new ImageButton(frame);
        button.addActionListener(print);
        buttons.add(button);
        // The customizer class comes from ImageButton's BeanInfo and is made with its no-argument
        // constructor, as a bean builder makes it. The cast on the add below needs it to be a
        // Component.
        Customizer customizer = (Customizer) Introspector.getBeanInfo(ImageButton.class)
            .getBeanDescriptor().getCustomizerClass().getDeclaredConstructor().newInstance();
        customizer.setObject(button);
        buttons.add((Component) customizer);
        frame.add("Center", buttons);

        frame.setSize(460, 200);
        frame.setVisible(true);

        // The box is modal. In the tests Ok gives 1, No 2, Yes 3 and Cancel 4.
        messageBox box = new messageBox(frame, "Keep these settings?", "Controls",
                                        messageBoxButtons.YESNOCANCEL);
        System.out.println("Button pressed: " + box.getButtonNumPressed());
    }
}
