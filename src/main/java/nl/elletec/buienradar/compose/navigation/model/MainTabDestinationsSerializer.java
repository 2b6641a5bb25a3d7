/*
 * Assembles a SealedClassSerializer for MainTabDestinations from two parallel arrays: subtype
 * class references and one serializer per subtype. The 20 subtypes with fields use their own
 * $serializer.INSTANCE. The 17 singletons each get an ObjectSerializer built from a serial name,
 * the INSTANCE and an empty annotation array. All serial names share the prefix of the sealed name
 * passed at the end. The method keeps no cache, so every call creates new arrays, new
 * ObjectSerializers and a new SealedClassSerializer.
 */
package nl.elletec.buienradar.compose.navigation.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import unnamed.AlertOverviewTab;
import unnamed.AlertSelectScreen;
import unnamed.AnnouncementsScreen;
import unnamed.BeachWeatherScreen;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.KClassRef;
import unnamed.MainTabDestinationsRoot;
import unnamed.ObjectSerializer;
import unnamed.SealedClassSerializer;
import unnamed.SettingsAccountAddPhotoScreen;
import unnamed.SettingsAccountDetailsScreen;
import unnamed.SettingsAccountMyPhotosScreen;
import unnamed.SettingsAccountOverviewScreen;
import unnamed.SettingsAppSettingsScreen;
import unnamed.SettingsCustomizeScreen;
import unnamed.SettingsSubscriptionDetailsScreen;
import unnamed.SettingsSubscriptionOverviewScreen;
import unnamed.SettingsWidgetEditScreen;
import unnamed.TrafficScreen;
import unnamed.WeatherNewsForestryScreen;
import unnamed.WeatherNewsVideoListScreen;
import unnamed.WeatherWarningScreen;

/**
 * Builds one serializer covering 37 MainTabDestinations subtypes, with MainTabDestinationsRoot as
 * the root class.
 */
public final class MainTabDestinationsSerializer {

   /**
    * One shared instance of this class; calling serializer() on it still builds a fresh serializer
    * each time.
    */
   public static final MainTabDestinationsSerializer instance = new MainTabDestinationsSerializer();


   // Subclasses and their serializers must be listed in the same order.
   public final KSerializer serializer() {
      // This root class reference is passed separately from the 37 subtype references.
      ClassReference rootClass
              = ClassReferences.createKotlinClass(MainTabDestinationsRoot.class);
      // There are 37 subtypes, sorted by simple name. Position i here pairs with position i in
      // serializers below. Adding a subtype to only one array gives lengths of 38 against 37 and
      // shifts every later pair, for example AlertOverviewTab at index 1 onto the wrong
      // serializer.
      KClassRef[] subclasses = new KClassRef[]{ClassReferences.createKotlinClass(MainTabDestinations$AlertEditScreen.class), ClassReferences.createKotlinClass(AlertOverviewTab.class), ClassReferences.createKotlinClass(AlertSelectScreen.class), ClassReferences.createKotlinClass(AnnouncementsScreen.class), ClassReferences.createKotlinClass(BeachWeatherScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$ForecastOverviewTab.class), ClassReferences.createKotlinClass(MainTabDestinations$SearchLocationScreen.class), ClassReferences.createKotlinClass(SettingsAccountAddPhotoScreen.class), ClassReferences.createKotlinClass(SettingsAccountDetailsScreen.class), ClassReferences.createKotlinClass(SettingsAccountMyPhotosScreen.class), ClassReferences.createKotlinClass(SettingsAccountOverviewScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsAccountPhotoDetailsScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsAccountPhotoEditScreen.class), ClassReferences.createKotlinClass(SettingsAppSettingsScreen.class), ClassReferences.createKotlinClass(SettingsCustomizeScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsDetailsScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsOverviewTab.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsPromotionOfferDetailsScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsPromotionOffersScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$SettingsSpecialPromotionDetailsScreen.class), ClassReferences.createKotlinClass(SettingsSubscriptionDetailsScreen.class), ClassReferences.createKotlinClass(SettingsSubscriptionOverviewScreen.class), ClassReferences.createKotlinClass(SettingsWidgetEditScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$TodayOverviewTab.class), ClassReferences.createKotlinClass(TrafficScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherNewsArticleDetailScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherNewsArticleListScreen.class), ClassReferences.createKotlinClass(WeatherNewsForestryScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherNewsMenuScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherNewsOverviewTab.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherNewsPhotoListScreen.class), ClassReferences.createKotlinClass(WeatherNewsVideoListScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherReportScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WeatherWarningDetailsScreen.class), ClassReferences.createKotlinClass(WeatherWarningScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$WinterSportsScreen.class), ClassReferences.createKotlinClass(MainTabDestinations$ZoomScreen.class)};
      // The 17 singleton subtypes appear here in the same alphabetical order they take in the
      // arrays below. Each pairs its INSTANCE with an empty annotation array for its
      // ObjectSerializer.
      AlertOverviewTab alertOverviewTab = AlertOverviewTab.INSTANCE;
      Annotation[] alertOverviewTabAnnotations = new Annotation[0];
      AlertSelectScreen alertSelectScreen = AlertSelectScreen.INSTANCE;
      Annotation[] alertSelectScreenAnnotations = new Annotation[0];
      AnnouncementsScreen announcementsScreen = AnnouncementsScreen.INSTANCE;
      Annotation[] announcementsScreenAnnotations = new Annotation[0];
      BeachWeatherScreen beachWeatherScreen = BeachWeatherScreen.INSTANCE;
      Annotation[] beachWeatherScreenAnnotations = new Annotation[0];
      SettingsAccountAddPhotoScreen addPhotoScreen = SettingsAccountAddPhotoScreen.INSTANCE;
      Annotation[] addPhotoScreenAnnotations = new Annotation[0];
      SettingsAccountDetailsScreen accountDetailsScreen = SettingsAccountDetailsScreen.INSTANCE;
      Annotation[] accountDetailsScreenAnnotations = new Annotation[0];
      SettingsAccountMyPhotosScreen myPhotosScreen = SettingsAccountMyPhotosScreen.INSTANCE;
      Annotation[] myPhotosScreenAnnotations = new Annotation[0];
      SettingsAccountOverviewScreen accountOverviewScreen = SettingsAccountOverviewScreen.INSTANCE;
      Annotation[] accountOverviewScreenAnnotations = new Annotation[0];
      SettingsAppSettingsScreen appSettingsScreen = SettingsAppSettingsScreen.INSTANCE;
      Annotation[] appSettingsScreenAnnotations = new Annotation[0];
      SettingsCustomizeScreen customizeScreen = SettingsCustomizeScreen.INSTANCE;
      Annotation[] customizeScreenAnnotations = new Annotation[0];
      SettingsSubscriptionDetailsScreen subscriptionDetailsScreen = SettingsSubscriptionDetailsScreen.INSTANCE;
      Annotation[] subscriptionDetailsScreenAnnotations = new Annotation[0];
      SettingsSubscriptionOverviewScreen subscriptionOverviewScreen = SettingsSubscriptionOverviewScreen.INSTANCE;
      Annotation[] subscriptionOverviewScreenAnnotations = new Annotation[0];
      SettingsWidgetEditScreen widgetEditScreen = SettingsWidgetEditScreen.INSTANCE;
      Annotation[] widgetEditScreenAnnotations = new Annotation[0];
      TrafficScreen trafficScreen = TrafficScreen.INSTANCE;
      Annotation[] trafficScreenAnnotations = new Annotation[0];
      WeatherNewsForestryScreen forestryScreen = WeatherNewsForestryScreen.INSTANCE;
      Annotation[] forestryScreenAnnotations = new Annotation[0];
      WeatherNewsVideoListScreen videoListScreen = WeatherNewsVideoListScreen.INSTANCE;
      Annotation[] videoListScreenAnnotations = new Annotation[0];
      WeatherWarningScreen warningScreen = WeatherWarningScreen.INSTANCE;
      Annotation[] warningScreenAnnotations = new Annotation[0];
      // Entry i serializes subclasses[i]. For example, index 0 is
      // MainTabDestinations$AlertEditScreen.$serializer.INSTANCE for AlertEditScreen, and index 24
      // is the ObjectSerializer for TrafficScreen. Each ObjectSerializer name is the sealed name
      // from the return line plus a dot and the simple name, as in
      // ...MainTabDestinations.TrafficScreen.
      KSerializer[] serializers = new KSerializer[]{MainTabDestinations$AlertEditScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.AlertOverviewTab", alertOverviewTab, alertOverviewTabAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.AlertSelectScreen", alertSelectScreen, alertSelectScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.AnnouncementsScreen", announcementsScreen, announcementsScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.BeachWeatherScreen", beachWeatherScreen, beachWeatherScreenAnnotations), MainTabDestinations$ForecastOverviewTab.$serializer.INSTANCE, MainTabDestinations$SearchLocationScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsAccountAddPhotoScreen", addPhotoScreen, addPhotoScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsAccountDetailsScreen", accountDetailsScreen, accountDetailsScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsAccountMyPhotosScreen", myPhotosScreen, myPhotosScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsAccountOverviewScreen", accountOverviewScreen, accountOverviewScreenAnnotations), MainTabDestinations$SettingsAccountPhotoDetailsScreen.$serializer.INSTANCE, MainTabDestinations$SettingsAccountPhotoEditScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsAppSettingsScreen", appSettingsScreen, appSettingsScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsCustomizeScreen", customizeScreen, customizeScreenAnnotations), MainTabDestinations$SettingsDetailsScreen.$serializer.INSTANCE, MainTabDestinations$SettingsOverviewTab.$serializer.INSTANCE, MainTabDestinations$SettingsPromotionOfferDetailsScreen.$serializer.INSTANCE, MainTabDestinations$SettingsPromotionOffersScreen.$serializer.INSTANCE, MainTabDestinations$SettingsSpecialPromotionDetailsScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsSubscriptionDetailsScreen", subscriptionDetailsScreen, subscriptionDetailsScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsSubscriptionOverviewScreen", subscriptionOverviewScreen, subscriptionOverviewScreenAnnotations), new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.SettingsWidgetEditScreen", widgetEditScreen, widgetEditScreenAnnotations), MainTabDestinations$TodayOverviewTab.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.TrafficScreen", trafficScreen, trafficScreenAnnotations), MainTabDestinations$WeatherNewsArticleDetailScreen.$serializer.INSTANCE, MainTabDestinations$WeatherNewsArticleListScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.WeatherNewsForestryScreen", forestryScreen, forestryScreenAnnotations), MainTabDestinations$WeatherNewsMenuScreen.$serializer.INSTANCE, MainTabDestinations$WeatherNewsOverviewTab.$serializer.INSTANCE, MainTabDestinations$WeatherNewsPhotoListScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.WeatherNewsVideoListScreen", videoListScreen, videoListScreenAnnotations), MainTabDestinations$WeatherReportScreen.$serializer.INSTANCE, MainTabDestinations$WeatherWarningDetailsScreen.$serializer.INSTANCE, new ObjectSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations.WeatherWarningScreen", warningScreen, warningScreenAnnotations), MainTabDestinations$WinterSportsScreen.$serializer.INSTANCE, MainTabDestinations$ZoomScreen.$serializer.INSTANCE};
      // The sealed serializer itself carries no annotations.
      Annotation[] annotations = new Annotation[0];
      // The serial name, root class, both parallel arrays and the annotations all go to one
      // SealedClassSerializer, which is what this method returns.
      return new SealedClassSerializer("nl.elletec.buienradar.compose.navigation.model.MainTabDestinations", rootClass, subclasses, serializers, annotations);
   }
}
