package filter;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DateFilterFrame extends JFrame
{
    private static String  getDefaultStartDate( )
    {
        return Strings.bundle.read ( resourceKey , "tanggal" );
    }

    // Fills the date range from the saved filter, falling back to the defaults.
    private static void  loadDateFilter( )
    {
        // Loading runs only when both date choosers are visible; otherwise the range stays
        // untouched.
        if ( (startDate).isVisible ( ) &&
                (endDate).isVisible ( ) )
        {
            try
            {
                // The filter name loses its spaces and is lower-cased for the key, e.g. "Date
                // Range" becomes "daterange".
                String  startText = Strings.bundle.lookup( "filterTanggal" , ( filterName.replace( " " , "" ).toLowerCase( ) ) , "tanggal" , "awal" );
                String  endText = Strings.bundle.lookup( "filterTanggal" , ( filterName.replace( " " , "" ).toLowerCase( ) ) , "tanggal" , "akhir" );

                if ( startText != null &&
                        !startText.equals( "" ) )
                {
                    ( startDate).setDate( Dates.formatter.parse( startText ) );
                }

                else
                {
                    ( startDate).setDate( Dates.formatter.parse( getDefaultStartDate() ) );
                }

                // A missing start falls back to the bundle default, but a missing end falls back
                // to the current date.
                if ( endText == null || endText.equals( "" ) )
                {
                    ( endDate).setDate( Dates.formatter.currentDate() );
                }

                else
                {
                    ( endDate).setDate( Dates.formatter.parse( endText ) );
                }

            }

            catch ( Exception  e )
            {
                // Any failure ends loading silently, and a start date already set stays in place.
                return;
            }
        }

    }

    // Selected values of the combo boxes in the visible panels.
    static List  getSelectedComboValues( )
    {
        List  values = new ArrayList( );

        for ( Component  panel : contentPane.getComponents( ) )
        {
            if ( panel.isVisible( ) )
            {
                // Every visible content-pane child must be a JPanel, or this cast throws.
                for ( Component  child : ( ( JPanel ) panel ).getComponents( ) )
                {
                    if ( child instanceof JComboBox )
                    {
                        // Each combo needs a selection, since a null item cannot be turned into
                        // text.
                        values.add( ( ( JComboBox ) child ).getSelectedItem( ).toString( ) );
                    }

                }

            }

        }

        return values;
    }

    // Lower-cased label texts of the visible panels.
    static List  getLabelTexts( )
    {
        List  texts = new ArrayList( );

        for ( Component  panel : contentPane.getComponents( ) )
        {
            if ( panel.isVisible( ) )
            {
                for ( Component  child : ( ( JPanel ) panel ).getComponents( ) )
                {
                    if ( child instanceof JLabel )
                    {
                        texts.add( ( ( JLabel ) child ).getText( ).toLowerCase( ) );
                    }

                }

            }

        }

        return texts;
    }

    /**
     * Afterwards both list methods return empty lists until panels are shown again.
     */
    static void  hideAllPanels( )
    {
        for ( Component  panel : contentPane.getComponents( ) )
        {
            panel.setVisible( false );
        }

    }

}
