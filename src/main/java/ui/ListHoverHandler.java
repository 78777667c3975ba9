package ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

final class ListHoverHandler extends MouseMotionAdapter
{
    /**
     * Holds the selectedIndex field that each hover change overwrites.
     */
    private ColumnChooser holder;
    private JList list;

    ListHoverHandler(ColumnChooser ih, JList l)
    {
        super();
        holder = ih;
        list = l;
    }

    @Override
    public final void mouseMoved(MouseEvent m)
    {
        int i;

        // locationToIndex gives the nearest cell, or -1 for an empty list; repainting only when
        // that index changes avoids redrawing on every move within one row.
        if ((i = list.locationToIndex(m.getPoint())) != holder.selectedIndex)
        {
            holder.selectedIndex = i;
            list.repaint();
        }
    }
}
