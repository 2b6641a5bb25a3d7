/*
 * Groups several single-purpose callbacks in one class, with one shared instance per kind number.
 * Only getValue reads kind: it switches on it to fetch one boolean, string or numeric flag from a
 * provider. The other interface methods ignore kind and either delegate (identifier lookup,
 * component creation), unwrap their input (a measurement flag's value, an Intent from a task
 * bundle) or refuse (isSupported, messageInfoFor). The static helpers need no instance: parseXml
 * turns an XML string into a RequestSource tree by calling parseNode recursively, encodeRecord
 * binds a forecast record to a cursor, and toTrend and toWeatherIcon map codes to enums.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import nl.elletec.buienradar.domain.models.WeatherIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class FlagValueFactory implements Function, Continuation, MessageInfoFactory, ValueMapper2, ValueProvider, ResourceResolver, ResourceMarker {

    /**
     * One shared instance per kind value; no constant here uses kind 11 or 23, and getValue sends
     * kinds 10, 12 and 28 to its default branch.
     */
    public static final FlagValueFactory kindTen = new FlagValueFactory(10);
    public static final FlagValueFactory kindTwelve = new FlagValueFactory(12);
    public static final FlagValueFactory kindThirteen = new FlagValueFactory(13);
    public static final FlagValueFactory kindFourteen = new FlagValueFactory(14);
    public static final FlagValueFactory kindFifteen = new FlagValueFactory(15);
    public static final FlagValueFactory kindSixteen = new FlagValueFactory(16);
    public static final FlagValueFactory kindSeventeen = new FlagValueFactory(17);
    public static final FlagValueFactory kindEighteen = new FlagValueFactory(18);
    public static final FlagValueFactory kindNineteen = new FlagValueFactory(19);
    public static final FlagValueFactory kindTwenty = new FlagValueFactory(20);
    public static final FlagValueFactory kindTwentyOne = new FlagValueFactory(21);
    public static final FlagValueFactory kindTwentyTwo = new FlagValueFactory(22);
    public static final FlagValueFactory kindTwentyFour = new FlagValueFactory(24);
    public static final FlagValueFactory kindTwentyFive = new FlagValueFactory(25);
    public static final FlagValueFactory kindTwentySix = new FlagValueFactory(26);
    public static final FlagValueFactory kindTwentySeven = new FlagValueFactory(27);
    public static final FlagValueFactory kindTwentyEight = new FlagValueFactory(28);
    /**
     * Chooses which branch getValue takes; no other method reads it.
     */
    public final int kind;

    public FlagValueFactory(int kind) {
        this.kind = kind;
    }

    public FlagValueFactory(Context context, int kind) {
        // The context argument is ignored; only kind is stored.
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class class2) {
        // Returns false for every class, including null.
        return false;
    }

    @Override
    public Object apply(Object object) {
        // Throws ClassCastException when the argument is not a MeasurementFlag; null passes the
        // cast and then fails on getValue with a NullPointerException.
        MeasurementFlag measurementFlag = (MeasurementFlag)object;
        return measurementFlag.getValue();
    }

    @Override
    public int findIdentifier(Context context, String string, boolean bl) {
        // Both overloads pass straight through to IdentifierLookup.lookup; this one forwards the
        // boolean argument as well.
        return IdentifierLookup.lookup(context, string, bl);
    }

    @Override
    public int findIdentifier(Context context, String string) {
        return IdentifierLookup.lookup(context, string);
    }

    @Override
    public Object create(ComponentLookup componentLookup) {
        // Builds the component by delegating to the Firebase analytics connector registrar with
        // the given lookup.
        return AnalyticsConnectorRegistrar.zza(componentLookup);
    }

    @Override
    public Object then(TaskBundle taskBundle) {
        // Reads the Parcelable stored under notification_data in the task's bundle; if the bundle
        // holds something other than an Intent there, the cast throws.
        Intent intent = (Intent)((Bundle)taskBundle.getBundle()).getParcelable("notification_data");
        // A missing entry yields null instead of a holder.
        if (intent != null) {
            return new NotificationIntentHolder(intent);
        }
        return null;
    }

    @Override
    public MessageInfoSource messageInfoFor(Class object) {
        // Any call fails, so code using this factory must not ask it for message info.
        throw new IllegalStateException("This should never be called.");
    }

    // Builds a tree of the node, its attributes, its trimmed text and, when it has no text, its child nodes.
    public static RequestSource parseNode(Node object) {
        // Nodes without attributes share the EMPTY_SET instance, and the guard below keeps add
        // from ever being called on it; a LinkedHashSet keeps the attributes in document order.
        Set attributes = ((Node)object).hasAttributes() ? new LinkedHashSet() : EmptySets.EMPTY_SET;
        if (object.hasAttributes()) {
            int n = object.getAttributes().getLength();
            for (int i = 0; i < n; ++i) {
                // requireNonNull turns a missing attribute name or value into a
                // NullPointerException instead of storing null.
                attributes.add(new XmlAttribute(Objects.requireNonNull(object.getAttributes().item(i).getNodeName()), Objects.requireNonNull(object.getAttributes().item(i).getNodeValue())));
            }
        }
        // Only the first child decides whether the node counts as text: node types 3 and 4 are the
        // DOM TEXT_NODE and CDATA_SECTION_NODE.
        Object object2 = (Node)CollectionUtils.firstOrNull(NodeChildren.getChildren((Node)object));
        // The text taken is the trimmed content of the whole node, descendants included. For <a>
        // hi </a> it is hi; for <a><b>t</b></a> the first child is an element, so the text is
        // empty. For <a> followed by a newline and <b>t</b>, the first child is a whitespace text
        // node, so the text becomes t and no children are parsed.
        object2 = object2 != null && (((Node)object2).getNodeType() == 3 || ((Node)object2).getNodeType() == 4) ? StringExtensions.trim(object.getTextContent()).toString() : "";
        ArrayList<RequestSource> arrayList = new ArrayList<RequestSource>();
        // Children are parsed only when the text is empty, so a node ends up with either text or
        // child nodes, never both; text nodes after a first element child become child entries of
        // their own.
        if (ObjectUtils.areEqual(object2, "")) {
            for (Node node : NodeChildren.getChildren((Node)object)) {
                arrayList.add(FlagValueFactory.parseNode(node));
            }
        }
        // The node name must be non-null; the attribute set and child list are passed on as built
        // here.
        return new RequestSource((String)Objects.requireNonNull(object.getNodeName()), attributes, (String)object2, arrayList);
    }

    public static void encodeRecord(SqlCursor object, Object object2) {
        // The record is bound to 34 one-based positions in column order, with the id first and
        // again at the last position.
        Object object3 = (ForecastRecord)object2;
        String string = ((ForecastRecord)object3).id;
        object.bindString(0x1, string);
        // The timestamp is bound as the long returned by Checks2.toEpochMillis.
        object.bindLong(0x2, Checks2.toEpochMillis(((ForecastRecord)object3).timestamp));
        object.bindString(0x3, ((ForecastRecord)object3).title);
        object.bindString(0x4, ((ForecastRecord)object3).description);
        object2 = ValueTypes.INSTANCE;
        // Wind speed and gust are stored as blobs encoded by LongCodec rather than as plain longs.
        object.bindBlob(0x5, LongCodec.encode(((ForecastRecord)object3).windSpeed));
        object.bindBlob(0x6, LongCodec.encode(((ForecastRecord)object3).windGust));
        object.bindLong(0x7, ((ForecastRecord)object3).precipitation);
        object.bindLong(0x8, ((ForecastRecord)object3).pressure);
        object.bindLong(0x9, ((ForecastRecord)object3).humidity);
        object.bindLong(0xa, ((ForecastRecord)object3).visibility);
        // The source enum is stored by its ordinal, 0 or 1; any other ordinal calls
        // Assertions.fail and returns, so this call leaves positions 11 to 34 unbound.
        switch (((ForecastRecord)object3).source.ordinal()) {
            
            case 1: {
                object.bindLong(0xb, 1L);
                break;
            }
            
            case 0: {
                object.bindLong(0xb, 0L);
                break;
            }
            default: {
                Assertions.fail();
                return;
            }
        }
        object.bindLong(0xc, ((ForecastRecord)object3).minTemperature);
        object.bindLong(0xd, ((ForecastRecord)object3).maxTemperature);
        object.bindLong(0xe, ((ForecastRecord)object3).feelsLike);
        object.bindLong(0xf, ((ForecastRecord)object3).dewPoint);
        // Booleans are bound as the longs 1 and 0.
        object.bindLong(0x10, ((ForecastRecord)object3).isDay ? 1L : 0L);
        int n = ((ForecastRecord)object3).mode.ordinal();
        // Mode accepts only ordinals 0 and 1, bound unchanged; anything else fails and returns
        // before position 17, leaving it and all later positions unbound.
        if (n != 0 && n != 1) {
            Assertions.fail();
            return;
        }
        object.bindLong(0x11, n);
        object.bindLong(0x12, ((ForecastRecord)object3).wind);
        object.bindLong(0x13, ((ForecastRecord)object3).windDirection);
        object.bindLong(0x14, ((ForecastRecord)object3).snow);
        object.bindLong(0x15, ((ForecastRecord)object3).rain);
        object.bindLong(0x16, ((ForecastRecord)object3).cloudCover);
        object2 = ((ForecastRecord)object3).note;
        // A null note is bound with bindNull rather than as a string.
        if (object2 == null) {
            object.bindNull(0x17);
        } else {
            object.bindString(0x17, (String)object2);
        }
        object2 = ((ForecastRecord)object3).flag;
        // The optional flag becomes 1, 0 or a null binding, so true, false and absent stay
        // distinct.
        if (object2 != null) {
            n = (Boolean)object2 != false ? 1 : 0;
            object2 = Integer.valueOf(n);
        } else {
            object2 = null;
        }
        if (object2 == null) {
            object.bindNull(0x18);
        } else {
            n = ((Integer)object2).intValue();
            object.bindLong(0x18, n);
        }
        object2 = ((ForecastRecord)object3).settings;
        // The nested settings record fills positions 25 to 33; a null settings value fails here
        // with a NullPointerException.
        object.bindLong(0x19, Checks2.toCode(((SettingsRecord)object2).level));
        // Level, payload and channel id go through Checks2 converters, giving one long code and
        // two blobs.
        object.bindBlob(0x1a, Checks2.toBytes(((SettingsRecord)object2).payload));
        object.bindLong(0x1b, ((SettingsRecord)object2).enabled ? 1L : 0L);
        object.bindLong(0x1c, ((SettingsRecord)object2).vibrate ? 1L : 0L);
        object.bindLong(0x1d, ((SettingsRecord)object2).sound ? 1L : 0L);
        object.bindLong(0x1e, ((SettingsRecord)object2).badge ? 1L : 0L);
        object.bindLong(0x1f, ((SettingsRecord)object2).priority);
        object.bindLong(0x20, ((SettingsRecord)object2).importance);
        object.bindBlob(0x21, Checks2.toByteArray(((SettingsRecord)object2).channelId));
        // Uses the id captured at the start, so positions 1 and 34 always carry the same value.
        object.bindString(0x22, string);
    }

    public static TrendDirection toTrend(Integer n) {
        // Starts at EQUAL, so null and any value other than -1, 0 or 1 also map to EQUAL; for
        // example 5 gives EQUAL and -1 gives DOWN.
        TrendDirection trendDirection = TrendDirection.EQUAL;
        if (n != null && n == -1) {
            trendDirection = TrendDirection.DOWN;
        } else if (n != null && n == 0) {
            trendDirection = TrendDirection.EQUAL;
        } else if (n != null && n == 1) {
            trendDirection = TrendDirection.UP;
        }
        return trendDirection;
    }

    public static WeatherIcon toWeatherIcon(String object) {
        // Stays null for a null input or for any code that matches no case.
        WeatherIcon weatherIcon = null;
        if (object != null) {
            // Case labels are the strings' hash codes, and each case still checks equals because
            // different strings can share a hash; for example aa hashes to 97 * 31 + 97 = 3104.
            switch (((String)object).hashCode()) {
                
                case 3840: {
                    // A hash match with a different string breaks out with weatherIcon still null.
                    if (!((String)object).equals("xx")) break;
                    weatherIcon = WeatherIcon.XX;
                    break;
                }
                default: {
                    break;
                }
                case 3808: {
                    if (!((String)object).equals("ww")) break;
                    weatherIcon = WeatherIcon.WW;
                    break;
                }
                case 3776: {
                    if (!((String)object).equals("vv")) break;
                    weatherIcon = WeatherIcon.VV;
                    break;
                }
                case 3744: {
                    if (!((String)object).equals("uu")) break;
                    weatherIcon = WeatherIcon.UU;
                    break;
                }
                case 3712: {
                    if (!((String)object).equals("tt")) break;
                    weatherIcon = WeatherIcon.TT;
                    break;
                }
                case 3680: {
                    if (!((String)object).equals("ss")) break;
                    weatherIcon = WeatherIcon.SS;
                    break;
                }
                case 3648: {
                    if (!((String)object).equals("rr")) break;
                    weatherIcon = WeatherIcon.RR;
                    break;
                }
                case 3616: {
                    if (!((String)object).equals("qq")) break;
                    weatherIcon = WeatherIcon.QQ;
                    break;
                }
                case 3584: {
                    if (!((String)object).equals("pp")) break;
                    weatherIcon = WeatherIcon.CC;
                    break;
                }
                case 3552: {
                    if (!((String)object).equals("oo")) break;
                    weatherIcon = WeatherIcon.OO;
                    break;
                }
                case 3520: {
                    if (!((String)object).equals("nn")) break;
                    weatherIcon = WeatherIcon.NN;
                    break;
                }
                case 3488: {
                    if (!((String)object).equals("mm")) break;
                    weatherIcon = WeatherIcon.MM;
                    break;
                }
                case 3456: {
                    if (!((String)object).equals("ll")) break;
                    weatherIcon = WeatherIcon.QQ;
                    break;
                }
                case 3424: {
                    if (!((String)object).equals("kk")) break;
                    weatherIcon = WeatherIcon.KK;
                    break;
                }
                case 3392: {
                    if (!((String)object).equals("jj")) break;
                    weatherIcon = WeatherIcon.JJ;
                    break;
                }
                case 3360: {
                    if (!((String)object).equals("ii")) break;
                    weatherIcon = WeatherIcon.II;
                    break;
                }
                case 3328: {
                    if (!((String)object).equals("hh")) break;
                    weatherIcon = WeatherIcon.HH;
                    break;
                }
                case 3296: {
                    if (!((String)object).equals("gg")) break;
                    weatherIcon = WeatherIcon.GG;
                    break;
                }
                case 3264: {
                    if (!((String)object).equals("ff")) break;
                    weatherIcon = WeatherIcon.FF;
                    break;
                }
                case 3232: {
                    if (!((String)object).equals("ee")) break;
                    weatherIcon = WeatherIcon.EE;
                    break;
                }
                case 3200: {
                    if (!((String)object).equals("dd")) break;
                    weatherIcon = WeatherIcon.DD;
                    break;
                }
                case 3168: {
                    if (!((String)object).equals("cc")) break;
                    weatherIcon = WeatherIcon.CC;
                    break;
                }
                case 3136: {
                    if (!((String)object).equals("bb")) break;
                    weatherIcon = WeatherIcon.BB;
                    break;
                }
                case 3104: {
                    if (!((String)object).equals("aa")) break;
                    weatherIcon = WeatherIcon.AA;
                    break;
                }
                case 120: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.X;
                    break;
                }
                case 119: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.W;
                    break;
                }
                case 118: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.V;
                    break;
                }
                case 117: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.U;
                    break;
                }
                case 116: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.T;
                    break;
                }
                case 115: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.S;
                    break;
                }
                case 114: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.R;
                    break;
                }
                case 113: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.Q;
                    break;
                }
                case 112: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.C;
                    break;
                }
                case 111: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.O;
                    break;
                }
                case 110: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.N;
                    break;
                }
                case 109: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.M;
                    break;
                }
                case 108: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.Q;
                    break;
                }
                case 107: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.K;
                    break;
                }
                case 106: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.J;
                    break;
                }
                case 105: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.I;
                    break;
                }
                case 104: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.H;
                    break;
                }
                case 103: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.G;
                    break;
                }
                case 102: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.F;
                    break;
                }
                case 101: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.E;
                    break;
                }
                case 100: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.D;
                    break;
                }
                case 99: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.C;
                    break;
                }
                case 98: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.B;
                    break;
                }
                case 97: {
                    if (!((String)object).equals("")) break;
                    weatherIcon = WeatherIcon.A;
                }
            }
        }
        return weatherIcon;
    }

    public RequestSource parseXml(String string) {
        try {
            // Blank input is rejected before a parser is created; this exception, like every
            // other, leaves through the outer catch unchanged.
            if (StringExtensions.isBlank(string)) {
                throw new InternalStateException("Xml document is empty");
            }
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Comments are dropped during parsing, so they never appear as nodes in the tree
            // parseNode builds.
            documentBuilderFactory.setIgnoringComments(true);
            try {
                // External general and parameter entities are switched off, so content from
                // outside the given string is not pulled into the document.
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // The parser does not support these features.
            }
            // A new factory and builder are made on each call, so no parser state carries over
            // between calls.
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Object object;
            try {
                // Any parse failure is captured as a ResultFailure instead of propagating, and
                // then unwrapped below.
                object = documentBuilder.parse(new InputSource(new StringReader(string)));
            } catch (Throwable throwable) {
                object = new ResultFailure(throwable);
            }
            Throwable error = ResultUnwrapper.unwrap(object);
            if (error != null) {
                // Only the cause's message is passed to the new exception.
                throw new InternalStateException(error.getMessage());
            }
            // The tree starts from the document's first child, which is the root element unless a
            // doctype or processing instruction comes before it.
            Node node = ((Document)object).getFirstChild();
            return FlagValueFactory.parseNode(node);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables alike without wrapping them, so callers
            // see the original exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    // Reads the measurement flag selected by kind.
    @Override
    public Object getValue() {
        // Kinds 13 to 22 and 24 to 27 each read one named flag; every other kind, including 10, 12
        // and 28, falls to the default branch, which reads BooleanFlagHolderB.value.
        switch (this.kind) {
            default: {
                List flags = MeasurementFlags2.FLAGS;
                BooleanFlagHolderB holder = (BooleanFlagHolderB) BooleanFlagRegistryB.INSTANCE.holder.provider;
                return (Boolean) BooleanFlagHolderB.value.get();
            }
            case 13: {
                BooleanFlagHolder holder = (BooleanFlagHolder) BooleanFlagRegistry.INSTANCE.holder.provider;
                boolean booleanValue = (Boolean) BooleanFlagHolder.value.get();
                // Reads like the default branch but from BooleanFlagHolder, and returns a newly
                // boxed Boolean.
                return new Boolean(booleanValue);
            }
            case 14: {
                List flags = MeasurementFlags2.FLAGS;
                StringFlagHolder flagHolder = (StringFlagHolder) StringFlagRegistry.INSTANCE.holder.provider;
                return (String) StringFlagHolder.value.get();
            }
            case 15: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                // The long flag is narrowed to int by a cast, keeping only its low 32 bits; kinds
                // 17 and 24 do the same.
                return (Integer)Integer.valueOf((int) ((Long) FlagProvider.provider.getLong(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue());
            }
            case 16: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                // Kinds 16, 18 to 22, 25 and 26 return the long as read, boxed as Long.
                return (Long) FlagProvider.provider.getLong(51, 600000L, "measurement.sgtm.upload.retry_interval").get();
            }
            case 17: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Integer)Integer.valueOf((int) ((Long) FlagProvider.provider.getLong(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
            }
            case 18: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(5, 86400000L, "measurement.config.cache_time").get();
            }
            case 19: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(28, 500L, "measurement.upload.minimum_delay").get();
            }
            case 20: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(77, 1800000L, "measurement.upload.retry_time").get();
            }
            case 21: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(36, 5000L, "measurement.service_client.idle_disconnect_millis").get();
            }
            case 22: {
                List flags = MeasurementFlags2.FLAGS;
                LongFlagHolder.INSTANCE.get();
                // Unlike the other long kinds, this one reads from LongFlagProvider after calling
                // LongFlagHolder.INSTANCE.get().
                return (Long) LongFlagProvider.provider.getLong(1, -1L, "measurement.test.cached_long_flag").get();
            }
            case 24: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Integer)Integer.valueOf((int) ((Long) FlagProvider.provider.getLong(26, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue());
            }
            case 25: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(12, 3600000L, "measurement.session.engagement_interval").get();
            }
            case 26: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                return (Long) FlagProvider.provider.getLong(57, 864000000L, "measurement.rb.attribution.max_queue_time").get();
            }
            case 27: {
                List flags = MeasurementFlags2.FLAGS;
                FlagProviderHolder.INSTANCE.get();
                // The only kind that reads a boolean; getBoolean takes the key first, then the
                // number and a boolean, unlike getLong's order.
                return (Boolean) FlagProvider.provider.getBoolean("measurement.config.notify_trigger_uris_on_backgrounded", 31, true).get();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler lets a checked exception be
        // thrown undeclared; the method never returns, and its RuntimeException return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
