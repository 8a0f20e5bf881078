/*
 * Editable text field that uses the same ultra-light asset font as the text views here; setFont
 * runs after super in every constructor, so views built from XML and from code look the same.
 */
package net.fenvomex.wellaeducationapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class WellaEduEditTextView extends EditText {

    public WellaEduEditTextView(Context context) {
        super(context);
        setFont();
    }

    public WellaEduEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public WellaEduEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeue-UltraLight.otf");
        // Style 1 equals Typeface.BOLD, so input text is requested in bold.
        setTypeface(tf, 1);
    }
}
