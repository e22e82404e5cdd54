/*
 * A model object with three setters: the text colour and the background colour, each taking a
 * ColorStyleNode, and the font, taking a FontStyle.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The text style of a style: the colours and the font of its text.
 */
public interface TextStyle extends ModelObject {
    void setTextColor(ColorStyleNode color);

    void setBackgroundColor(ColorStyleNode color);

    void setFont(FontStyle font);
}
