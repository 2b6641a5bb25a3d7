/*
 * Keeps a tag field's text and its parsed tag list in step: each text change updates the model and
 * stores the tags split from the text under the model's tagKey.
 */
package unnamed;

import java.util.List;

public final class TagInputController extends TagInputBase {

  public TagInputController(final TagInputModel model, final TagInputListener listener) {
    super(model, listener);
  }

  @Override
  public final void onTextChanged(final String text) {
    // The model must be a TagFieldModel or the cast throws.
    TagInputModel model = (TagFieldModel) this.model;
    model.updateText(text);
    String tagKey = model.tagKey;
    List tags = ComposeUtils.splitTags(text);
    store.put(tagKey, tags);
  }
}
