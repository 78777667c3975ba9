/*
 * A plain text document that drops any insertion that would push its total length past the limit
 * set at construction.
 */
package Pengaturan;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class LengthLimitedDocument extends PlainDocument{
    private final int maxLength;
    
    LengthLimitedDocument(PengaturanFrame owner, int limit){
        maxLength = limit;
    }
    @Override
    public final void insertString(int offset, String str, AttributeSet attr) throws BadLocationException{
        if(str == null){
           return;
        }else if((getLength() + str.length()) <= maxLength){
                 super.insertString(offset, str, attr);
        }
    }
}
