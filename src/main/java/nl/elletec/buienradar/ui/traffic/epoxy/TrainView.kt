/*
 * Row view for one train disruption: Epoxy calls setTrain to fill the origin and description
 * texts, and setClickListener to bind a tap callback.
 */
package nl.elletec.buienradar.ui.traffic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import nl.elletec.buienradar.databinding.ItemTrainBinding
import nl.elletec.buienradar.ui.traffic.model.TrainDisruptionDisplay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TrainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        ItemTrainBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun setClickListener(listener: (() -> Unit)?) {
        // The view always gets a listener that wraps the nullable callback, so with a null
        // callback the row stays clickable but a tap does nothing.
        setOnClickListener { listener?.invoke() }
    }

    @ModelProp
    fun setTrain(train: TrainDisruptionDisplay) {
        binding.itemTrainFrom.text = train.from
        binding.itemTrainDescription.text = train.description
    }
}
