/*
 * Supplies item content for lazy lists. invoke receives a LazyItemScope, an item index, a Composer
 * and change flags, and variant picks one of five renderers over the items list. Each variant
 * first works out whether its inputs changed and, if not, may skip to the group end instead of
 * emitting. Variant 0 builds a padded column of weather, title, subtitle or text blocks, looking
 * at the previous item to decide on spacing. The other variants render account photos or videos,
 * bottom actions, or list entries, with extra supplying what each one needs.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;

public final class ListItemContent implements Analytics {
    public final int variant;
    /**
     * Read by index in every variant, and each variant casts the elements to its own item type.
     */
    public final List items;
    /**
     * Holds a different type per variant: an ArrayList consulted for the previous item in variant
     * 0, a Function2 in 1, an ActionHandler in 2, a FormConfig in 3 and a ListConfig otherwise.
     */
    public final Object extra;

    public ListItemContent(List list, Object obj, int i) {
        this.variant = i;
        this.items = list;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // merge the caller's change flags with the scope and index checks
                int flags;
                // Bits 2 and 4 record whether scope is unchanged or changed. They are computed
                // only when the caller passed both as zero, and bits 16 and 32 do the same for
                // index below.
                if ((changed & 6) == 0) {
                    flags = (!composer.changed(scope) ? 2 : 4) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 146 is 128 | 16 | 2. With bit 1 clear, bit 128 set, and scope and index both
                // reported unchanged, the second argument is false and the item may be skipped.
                // Flags of 4 | 32 (both changed) make it true.
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    BlockItem blockItem = (BlockItem) ((ArrayList) this.items).get(index);
                    int itemFlags = flags & 126;
                    composer.startReplaceGroup(54743500);
                    composer.consume(ThemesKt.defaultSerializer);
                    UiModifier padded = PaddingKt.symmetricPadding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2);
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, CommonStatics.alignStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    composer.startReusableNode();
                    // a new layout node is created on first composition, otherwise the existing one is reused
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters run on both the creating and the reusing path, so a reused
                    // node also gets the current measure policy, locals, key hash and modifier.
                    UiHelpers.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    UiHelpers.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
                    UiHelpers.setNodeValue(NodeSetters.setKeyHash, composer, keyHash);
                    UiHelpers.initNode(composer, NodeSetters.nodeInit);
                    UiHelpers.setNodeValue(NodeSetters.setModifier, composer, materialized);
                    ArrayList previousItems = (ArrayList) this.extra;
                    int childFlags = flags & 14 | itemFlags << 6 & 7168;
                    // Each block type opens its own keyed group. Inner if/else branches open
                    // distinct keys even when empty, so the composer can tell which branch
                    // produced the content on the next pass.
                    if (blockItem instanceof WeatherBlock) {
                        composer.startReplaceGroup(-1624312251);
                        DataHolder2 data = ((WeatherBlock) blockItem).data;
                        // A weather block with no data shows nothing but still opens and closes
                        // its group.
                        if (data == null) {
                            composer.startReplaceGroup(-1624312252);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1624312251);
                            ForecastItemKt.ForecastItem(scope, ResourceUtils.itemKey(blockItem, index), null, data, composer, childFlags & 14, 2);
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                    } else if (blockItem instanceof TitleBlock) {
                        composer.startReplaceGroup(-1624161467);
                        // Index 0 never looks back. A later title that directly follows a subtitle
                        // block gets a 16-unit spacer above it; for items [Subtitle, Title], the
                        // spacer is added at index 1.
                        boolean afterSubtitle = index != 0 && previousItems.get(index - 1) instanceof SubtitleBlock;
                        if (afterSubtitle) {
                            composer.startReplaceGroup(-1624085486);
                            composer.consume(ThemesKt.defaultSerializer);
                            SpacerKt.Spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0F));
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1624008606);
                            composer.endReplaceGroup(false);
                        }
                        // Mode 63 is FROM_HTML_MODE_COMPACT, so block elements are separated by
                        // single line breaks. The result is converted to an annotated string and
                        // drawn bold.
                        Spanned spanned = Html.fromHtml(((TitleBlock) blockItem).title, 63);
                        // getClass() throws NullPointerException here if fromHtml returned null,
                        // before any text is built.
                        spanned.getClass();
                        ResultBase.Text(384, 57, 0L, ResultDispatcher.toAnnotatedString(spanned), composer, null, null, FontWeight.BOLD);
                        composer.endReplaceGroup(false);
                    } else if (blockItem instanceof SubtitleBlock) {
                        composer.startReplaceGroup(-1623784259);
                        String subtitle = ((SubtitleBlock) blockItem).subtitle;
                        // A null subtitle renders nothing. Otherwise the subtitle is drawn across
                        // the full width with edge padding.
                        if (subtitle == null) {
                            composer.startReplaceGroup(-1623784260);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1623784259);
                            composer.consume(ThemesKt.defaultSerializer);
                            Checks2.Text(384, composer, PaddingKt.edgePadding(SizeModifiers.fillWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13), subtitle);
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                    } else if (blockItem instanceof TextBlock) {
                        composer.startReplaceGroup(-1623465269);
                        // Same look-back as for titles: body text that directly follows a subtitle
                        // block gets a 16-unit spacer first. Unlike titles, it is not drawn bold.
                        boolean afterSubtitle = index != 0 && previousItems.get(index - 1) instanceof SubtitleBlock;
                        if (afterSubtitle) {
                            composer.startReplaceGroup(-1623388110);
                            composer.consume(ThemesKt.defaultSerializer);
                            SpacerKt.Spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0F));
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1623311230);
                            composer.endReplaceGroup(false);
                        }
                        Spanned spanned2 = Html.fromHtml(((TextBlock) blockItem).text, 63);
                        spanned2.getClass();
                        ResultBase.Text(0, 61, 0L, ResultDispatcher.toAnnotatedString(spanned2), composer, null, null, null);
                        composer.endReplaceGroup(false);
                    } else {
                        // Any block type other than these four throws, so a new BlockItem type
                        // needs its own branch here.
                        throw ComposeErrors.noBranchMatched(composer, -1714966723, false);
                    }
                    // These two closing calls match startReusableNode and the outer
                    // startReplaceGroup(54743500) in reverse order, and must stay paired with
                    // them.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    // Items without a thumbnail URI produce an empty group and take no visible
                    // space. The others are rendered with extra as the Function2 callback.
                    AccountUserPhotoVideo video = (AccountUserPhotoVideo) this.items.get(index);
                    composer.startReplaceGroup(-1879521885);
                    if (video.getThumbUri() != null) {
                        composer.startReplaceGroup(-1879498822);
                        PhotoVideoItems.renderItem(video, (Function2) this.extra, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1879362360);
                        composer.endReplaceGroup(false);
                    }
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    // Every bottom action, the last one included, is followed by a 16-unit
                    // vertical space.
                    BottomActionItem item = (BottomActionItem) this.items.get(index);
                    composer.startReplaceGroup(-314347962);
                    AppUtils.renderBottomAction(item, (ActionHandler) this.extra, composer, 0);
                    composer.consume(ThemesKt.defaultSerializer);
                    UiHelpers.verticalSpace(16.0F, composer, 0);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    BottomActionItem item = (BottomActionItem) this.items.get(index);
                    composer.startReplaceGroup(404528677);
                    // The handler is fetched through FormConfig.getValue() each time an item is
                    // composed.
                    AppUtils.renderBottomAction(item, (Function2) ((FormConfig) this.extra).getValue(), composer, 0);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                } else {
                    ListEntry entry = (ListEntry) this.items.get(index);
                    composer.startReplaceGroup(1034095337);
                    // The compact flag of the ListConfig in extra chooses between the two
                    // renderers. Both receive only the scope bits of flags.
                    if (((ListConfig) this.extra).compact) {
                        composer.startReplaceGroup(1034112045);
                        UiHelpers.renderCompactItem(scope, entry, composer, flags & 14);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1034198163);
                        UiHelpers.renderItem(scope, entry, composer, flags & 14);
                        composer.endReplaceGroup(false);
                    }
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
