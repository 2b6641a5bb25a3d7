/*
 * Exposes the bound AppCompatActivity under its supertypes Activity and FragmentActivity; both
 * casts are upcasts and cannot fail.
 */
package nl.elletec.buienradar.di.activity

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {
    @Provides
    fun provideActivity(activity: AppCompatActivity) = activity as Activity

    @Provides
    fun provideFragmentActivity(activity: AppCompatActivity) = activity as FragmentActivity
}
