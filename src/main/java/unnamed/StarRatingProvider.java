/*
 * A single action whose kind selects what invoke returns. Kind 0 builds a StarRatingBar from the
 * presenter's star count, its selected and unselected drawables and its star style. Kind 1 returns
 * the theme's star outline image, and any other kind returns the theme's star image.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class StarRatingProvider extends LambdaBase2 implements Action {
    public final RatingFieldView presenter;
    public final Context context;
    public final int kind;

    public StarRatingProvider(RatingFieldView presenter, Context context, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        RatingFieldView presenter = this.presenter;
        switch(kind) {
            case 0:
                HashMap map = new HashMap();
                map.put("numStars", presenter.numStars);
                Drawable drawable = RatingFieldView.selectedStarDrawable(presenter);
                // Each drawable falls back to a bundled resource when the presenter supplies none.
                // The two branches differ only in where the selected drawable comes from; the
                // unselected lookup and fallback are identical in both.
                if (drawable == null) {
                    map.put("selectStarDrawable", RatingFieldView.loadDrawable(presenter, 2131231852));
                    drawable = RatingFieldView.unselectedStarDrawable(presenter);
                    if (drawable == null) {
                        drawable = RatingFieldView.loadDrawable(presenter, 2131231851);
                    }
                    map.put("unselectStarDrawable", drawable);
                    return new StarRatingBar(context, map, presenter.starStyle);
                } else {
                    map.put("selectStarDrawable", drawable);
                    drawable = RatingFieldView.unselectedStarDrawable(presenter);
                    if (drawable == null) {
                        drawable = RatingFieldView.loadDrawable(presenter, 2131231851);
                    }
                    map.put("unselectStarDrawable", drawable);
                    return new StarRatingBar(context, map, presenter.starStyle);
                }
            case 1:
                // Reaches through the presenter's field presenter to its model's theme. The casts
                // throw a ClassCastException if those objects are of other types.
                Object outline = ((RatingFieldModel)((RatingFieldPresenter)presenter.getFieldPresenter()).model).theme.getImages().starOutline(context);
                return outline;
            default:
                Object star = ((RatingFieldModel)((RatingFieldPresenter)presenter.getFieldPresenter()).model).theme.getImages().star(context);
                return star;
        }
    }
}
