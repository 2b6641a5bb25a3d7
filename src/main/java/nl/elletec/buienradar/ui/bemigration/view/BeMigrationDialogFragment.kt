/*
 * Shows a dialog built from a MigrationPopup with a title, subtitle, image, link button and OK
 * button, hiding each part whose value is absent. Callers use Builder to collect the popup, an
 * optional image click listener and the cancelable flag; create turns them into a fragment and
 * show adds it under a fixed tag. onViewCreated reads the popup back from the arguments and binds
 * each view. The link button opens buttonUrl with an ACTION_VIEW intent, or dismisses the dialog
 * when there is no URL.
 */
package nl.elletec.buienradar.ui.bemigration.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.bemigration.model.MigrationPopup

class BeMigrationDialogFragment : DialogFragment() {

    /**
     * The content is kept in the fragment arguments, so a dialog recreated by the system shows it
     * again; the image click listener is held only in a field set by Builder.
     */
    private val content: MigrationPopup?
        get() = arguments?.getSerializable("content") as MigrationPopup?
    private var imageClickListener: OnClickListener? = null

    /**
     * Replaces the whole arguments Bundle, so it must be called before the fragment's state is
     * saved; a null content leaves every optional view hidden.
     */
    fun setContent(content: MigrationPopup?) {
        arguments = Bundle().apply { putSerializable("content", content) }
    }

    class Builder(private val fragmentManager: FragmentManager){
        private var migrationPopup: MigrationPopup? = null
        private var imageOnClickListener: OnClickListener? = null
        /**
         * Defaults to false, so unless setCancelable(true) is called, back presses and taps
         * outside do not close the dialog.
         */
        private var cancelable: Boolean = false

        fun setup(migrationPopup: MigrationPopup): Builder {
            this.migrationPopup = migrationPopup
            return this
        }
        fun setImageOnClickListener(listener : OnClickListener): Builder {
            this.imageOnClickListener = listener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }


        /**
         * Each call builds a new fragment; without setup the popup is null and the dialog shows
         * none of its content views.
         */
        fun create(): BeMigrationDialogFragment {
            return BeMigrationDialogFragment().apply {
                    setContent(migrationPopup)
                    this.imageClickListener = imageOnClickListener
                    this.isCancelable = cancelable
            }
        }

        /**
         * The fixed tag lets callers find the shown dialog with findFragmentByTag.
         */
        fun show(): BeMigrationDialogFragment {
            return create().apply {
                this.show(
                    fragmentManager,
                    "BeMigrationDialogFragment"
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.alert_migration, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window as wide as the screen with its height fitted to the content; done in
        // onStart because the dialog window only exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // title, subtitle and button hold string resource ids resolved with getString; a null
        // popup or a null field hides that view.
        content?.title?.let {
            this.requireView().findViewById<TextView>(R.id.migration_title).setText(getString(it))
        } ?: run {
            this.requireView().findViewById<TextView>(R.id.migration_title).visibility = View.GONE
        }
        content?.subtitle?.let {
            this.requireView().findViewById<TextView>(R.id.migration_subtitle).setText(getString(it))
        } ?: run {
            this.requireView().findViewById<TextView>(R.id.migration_subtitle).visibility = View.GONE
        }
        content?.imageResource?.let {
            this.requireView().findViewById<ImageButton>(R.id.migration_image).setBackgroundResource(it)
        } ?: run {
            this.requireView().findViewById<ImageButton>(R.id.migration_image).visibility = View.GONE
        }
        // The listener is set even when the image is hidden, where it cannot fire.
        imageClickListener?.let {
            this.requireView().findViewById<ImageButton>(R.id.migration_image).setOnClickListener(it)
        }

        content?.button?.let {
            this.requireView().findViewById<TextView>(R.id.migration_button).setText(getString(it))
            this.requireView().findViewById<TextView>(R.id.migration_button).setOnClickListener(::handleButtonClick)
        } ?: run {
            this.requireView().findViewById<TextView>(R.id.migration_button).visibility = View.GONE
        }

        // The OK button shows only when buttonOkeVisible is true; false and null both hide it.
        content?.buttonOkeVisible?.let {
            if (it) {
                this.requireView().findViewById<TextView>(R.id.migration_oke_button).visibility = View.VISIBLE
                this.requireView().findViewById<TextView>(R.id.migration_oke_button).setOnClickListener(::handleOkClick)
            } else {
                this.requireView().findViewById<TextView>(R.id.migration_oke_button).visibility = View.GONE
            }
        } ?: run {
            this.requireView().findViewById<TextView>(R.id.migration_oke_button).visibility = View.GONE
        }
    }

    /**
     * With a URL the dialog stays open behind the started activity; without one the button only
     * closes the dialog.
     */
    private fun handleButtonClick(view : View) {
        this.content?.buttonUrl?.let {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(it)
            val bundle = Bundle()
            bundle.putBoolean("new_window", true)
            openURL.putExtras(bundle)
            requireContext().startActivity(openURL)
        } ?: run {
            this.dismiss()
        }
    }

    private fun handleOkClick(view: View) {
        this.dismiss()
    }

    companion object
}
