/*
 * Draws each JList row as a checkbox showing an item's text and flag, reusing this one panel for
 * every row. The shared ColumnChooser's selectedIndex marks one row for a fixed highlight, while
 * other rows follow the list's selection or the panel default.
 */
package LorraVik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import ui.ColumnChooser;

public final class ListItemRenderer extends JPanel implements ListCellRenderer{
    private ColumnChooser state;
    private final JCheckBox checkBox;
    public ListItemRenderer(ColumnChooser state){
        super();
        this.state=state;
        setLayout(new BorderLayout());
        checkBox=new JCheckBox();
        checkBox.setOpaque(false);
        checkBox.setBorder(BorderFactory.createEmptyBorder(3,5,3,8));
        add(checkBox,BorderLayout.WEST);
        setOpaque(true);
    }
    @Override
    public final Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
        boolean selected;
        int rowIndex; CheckListItem current;
        ListItemRenderer panel; Color highlight,selectionBackground,panelBackground;{
            rowIndex=index;
            panel=this;
            selected=isSelected;
            // Every list value must be a CheckListItem. Any other type throws ClassCastException, and
            // null fails when the label is read.
            current=(CheckListItem)value;
            panel.checkBox.setText(current.text);
            panel.checkBox.setSelected(current.flag);
            panel.checkBox.setFont(new Font("Segoe UI",Font.PLAIN,13));
            panel.checkBox.setFocusable(false);
            panelBackground=UIManager.getColor("Panel.background");
            selectionBackground=UIManager.getColor("List.selectionBackground");
            highlight=new Color(230,230,230);
            // The row matching state.selectedIndex wins over list selection: with selectedIndex 2,
            // row 2 is painted light gray even when the list also selects it.
            if (rowIndex==panel.state.selectedIndex){
                panel.setBackground(highlight);
            }else if (selected){
                panel.setBackground(selectionBackground);
            }else{
                panel.setBackground(panelBackground);
            }
            // A one-pixel bottom line separates rows, and the inner empty border adds 2 vertical
            // and 10 horizontal padding.
            panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,0,1,0,new Color(205,205,205)),
            BorderFactory.createEmptyBorder(2,10,2,10)));
        }
        // The same panel is returned for every row, so each call resets text, check state,
        // background and border instead of keeping the previous row's values.
        return panel;
    }
}
