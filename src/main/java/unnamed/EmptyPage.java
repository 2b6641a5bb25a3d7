package unnamed;

public final class EmptyPage extends AnalyticsEvent {}
