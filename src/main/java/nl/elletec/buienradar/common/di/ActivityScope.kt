package nl.elletec.buienradar.common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Annotates a component lifetime to match an user activities lifetime.
 *
 * <p>
 * Used by Dagger 2 as the scope of objects bound to a user viewing an activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
