package gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Applies the selected items of the editor pane, or resets it when there are none.
 */
final class ShortcutAction extends AbstractAction {
    
    private EditorPane owner;
    
    /*
     * Constructor.
     */
    private ShortcutAction(final EditorPane owner) {
        super();
        this.owner = owner;
    }
    
    /*
     * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override public final void actionPerformed(ActionEvent event) {
        // items is static, so every pane shares it and the branch does not depend on owner.
        if (EditorPane.items.size() > 0) {
            EditorPane.applySelected(owner);
        } else {
            EditorPane.resetAll(owner);
        }
        
    }
    
    /*
     * Package-visible constructor; the byte argument is ignored.
     */
    ShortcutAction(final EditorPane owner, byte b) {
        // This is the only constructor visible outside the class.
        this(owner);
    }
    
}
