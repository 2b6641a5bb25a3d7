/*
 * Assembles WeatherReportDetailDisplayMapper objects from four collaborators: a toolbar-title
 * formatter, a subtitle formatter, a paragraph formatter and a LanguageService. The factory keeps
 * one provider per collaborator. get pulls one instance from each provider, in declaration order,
 * and passes all four to newInstance, which calls the constructor. The parameter order of create,
 * the constructor and newInstance must match the mapper's constructor exactly.
 */
package nl.elletec.buienradar.ui.weatherreport.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.language.LanguageService;
import nl.elletec.buienradar.ui.weatherreport.formatter.ParagraphFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportSubtitleFormatter;
import nl.elletec.buienradar.ui.weatherreport.formatter.WeatherReportToolbarTitleFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherReportDetailDisplayMapper_Factory implements Factory<WeatherReportDetailDisplayMapper> {
  /**
   * Each of the four providers is stored once at construction and then read on every get call.
   * None of them is ever replaced.
   */
  private final Provider<WeatherReportToolbarTitleFormatter> toolbarTitleFormatterProvider;

  private final Provider<WeatherReportSubtitleFormatter> subtitleFormatterProvider;

  private final Provider<ParagraphFormatter> paragraphFormatterProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public WeatherReportDetailDisplayMapper_Factory(
      Provider<WeatherReportToolbarTitleFormatter> toolbarTitleFormatterProvider,
      Provider<WeatherReportSubtitleFormatter> subtitleFormatterProvider,
      Provider<ParagraphFormatter> paragraphFormatterProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.toolbarTitleFormatterProvider = toolbarTitleFormatterProvider;
    this.subtitleFormatterProvider = subtitleFormatterProvider;
    this.paragraphFormatterProvider = paragraphFormatterProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public WeatherReportDetailDisplayMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in the order title,
    // subtitle, paragraph, language. Each call asks all four again, so every mapper can receive
    // new collaborators unless the bindings share them.
    return newInstance(toolbarTitleFormatterProvider.get(), subtitleFormatterProvider.get(), paragraphFormatterProvider.get(), languageServiceProvider.get());
  }

  public static WeatherReportDetailDisplayMapper_Factory create(
      Provider<WeatherReportToolbarTitleFormatter> toolbarTitleFormatterProvider,
      Provider<WeatherReportSubtitleFormatter> subtitleFormatterProvider,
      Provider<ParagraphFormatter> paragraphFormatterProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new WeatherReportDetailDisplayMapper_Factory(toolbarTitleFormatterProvider, subtitleFormatterProvider, paragraphFormatterProvider, languageServiceProvider);
  }

  /**
   * Direct construction path that skips the providers. It is usable wherever all four
   * collaborators are already in hand.
   */
  public static WeatherReportDetailDisplayMapper newInstance(
      WeatherReportToolbarTitleFormatter toolbarTitleFormatter,
      WeatherReportSubtitleFormatter subtitleFormatter, ParagraphFormatter paragraphFormatter,
      LanguageService languageService) {
    return new WeatherReportDetailDisplayMapper(toolbarTitleFormatter, subtitleFormatter, paragraphFormatter, languageService);
  }
}
