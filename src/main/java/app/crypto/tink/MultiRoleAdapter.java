/*
 * One class implements many unrelated callback interfaces, and the int id chosen at construction
 * decides which branch each method runs. parseKey turns proto key serializations into HMAC,
 * AES-CMAC or XChaCha20-Poly1305 keys. apply converts captions to and from Bundles and pulls
 * single fields out of several record types. createCollection picks a collection type, then
 * returns a fixed code, and invoke stores the id into layer settings. The same id means different
 * things per method. For example, id 3 parses XChaCha20-Poly1305 keys in parseKey but returns a
 * class name in apply.
 */
package app.crypto.tink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import access.KeyAccess;

import app.profileinstaller.TimeWindow;

import builders.CmacKeyTag;
import builders.HmacKeyTag;
import builders.KeyBuilder;
import builders.ParametersTag;

import caption.AnnotationSpan;
import caption.Caption;
import caption.CaptionBuilder;
import caption.EmphasisSpan;
import caption.MarkerSpan;
import caption.SpanBundler;

import collect.CollectionSupport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.components.ComponentRegistrar;

import common.KeyBase;

import components.RegistrarProcessor;

import data.DataRecord;

import factory.InstanceFactory;

import function.Mapper;

import immutable.ImmutableSequence;
import immutable.SequenceView;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import layer.LayerBlock;
import layer.LayerScope;
import layer.OutlineLayer;
import layer.LayerSettings;

import mac.AesCmacParameters;
import mac.AesCmacSerialization;
import mac.HmacParameters;
import mac.HmacSerialization;

import node.NodeHolder;

import params.BuilderTag;
import params.ParametersBuilder;

import player.PlayerController;

import proto.AesCmacKeyProto;
import proto.OutputPrefixType;
import proto.HmacKeyProto;
import proto.XChaCha20Poly1305KeyProto;

import runtime.StateEntry;
import runtime.StateHolder;

import secret.KeyMaterial;
import secret.Mapping;

import serialization.KeyParsingFunction;
import serialization.ParametersParsingFunction;
import serialization.ProtoKeySerialization;
import serialization.Serialization;

import text.TextEntry;

import ui.Callback;
import ui.Outline;

public final class MultiRoleAdapter
	implements KeyParsingFunction, ParametersParsingFunction, Mapping, Mapper, Continuation, InstanceFactory,
		RegistrarProcessor, Callback {
    // Selects the behaviour of every interface method below.
    public final int id;

    /**
     * The id is the only field; each branch below reads it and nothing else.
     */
    public MultiRoleAdapter(final int id) {
        this.id = id;
    }

    /**
     * Switches on id: 8 parses AES-CMAC, 3 parses XChaCha20-Poly1305, and every other id parses
     * HMAC. Each branch casts its input to ProtoKeySerialization, so any other Serialization type
     * fails with ClassCastException.
     */
    @Override
    public KeyBase parseKey(final Serialization serialization) throws GeneralSecurityException {
		// The single access token handed to every KeyMaterial.copyOf call below.
		final KeyAccess access = KeyAccess.INSTANCE;
		switch (this.id) {
			// The default case is written first but still only runs for ids other than 8 and 3.
			default: {
                final ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
                // This check sits outside the try, so a wrong type URL escapes as
                // IllegalArgumentException. Inside the try, the same exception type is turned into
                // GeneralSecurityException.
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    // Protobuf parsing with an empty extension registry resolves no extensions.
                    final HmacKeyProto keyProto = HmacKeyProto.parseFrom(protoSerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    // Only proto version 0 is accepted. This GeneralSecurityException is not in
                    // the multi-catch, so it propagates with its own message.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    final ParametersBuilder parametersBuilder = new ParametersBuilder((BuilderTag) null);
					// Key size is taken from the actual length of the key bytes, so a 32-byte key
					// value gives keySize 32.
					parametersBuilder.keySize = keyProto.getKeyValue().size();
					parametersBuilder.tagSize = keyProto.getParams().getTagSize();
					parametersBuilder.hashType = HmacSerialization.toHashType(
						keyProto.getParams().getHash());
					// The variant comes from the serialization's outputPrefixType, not from any
					// field inside the key proto.
					parametersBuilder.variant = HmacSerialization.toVariant(protoSerialization.outputPrefixType);
                    final HmacParameters parameters = parametersBuilder.build();
					// The key builder combines the parameters just built with the key bytes and
					// the serialization's idRequirement.
					final KeyBuilder keyBuilder = new KeyBuilder((HmacKeyTag) null);
					keyBuilder.parameters = parameters;
					keyBuilder.keyMaterial = KeyMaterial.copyOf(
						keyProto.getKeyValue().toByteArray(), access);
					keyBuilder.idOrVariant = protoSerialization.idRequirement;
                    return keyBuilder.buildHmacKey();
                }
                catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 8: {
                final ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
                // Follows the same steps as the HMAC branch, but with the AES-CMAC type URL and
                // without a hash field.
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    final AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(protoSerialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The ParametersTag builder produces AesCmacParameters first. A second
                    // builder, tagged CmacKeyTag, then turns them into the key.
                    final KeyBuilder parametersBuilder = new KeyBuilder((ParametersTag) null);
					parametersBuilder.setKeySize(keyProto.getKeyValue().size());
					parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
					// On this builder, idOrVariant holds the variant. On the key builder below,
					// the same field holds the id requirement.
					parametersBuilder.idOrVariant = AesCmacSerialization.toVariant(protoSerialization.outputPrefixType);
                    final AesCmacParameters parameters = parametersBuilder.buildCmacParameters();
                    final KeyBuilder keyBuilder = new KeyBuilder((CmacKeyTag) null);
					keyBuilder.parameters = parameters;
					keyBuilder.keyMaterial = KeyMaterial.copyOf(
						keyProto.getKeyValue().toByteArray(), access);
					keyBuilder.idOrVariant = protoSerialization.idRequirement;
                    return keyBuilder.buildCmacKey();
                }
                catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
			case 3: {
                final ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
                // XChaCha20-Poly1305 has no size or tag parameters, so only the variant, the key
                // bytes and the id requirement are read.
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    final XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto
						.parseFrom(protoSerialization.value,
								ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
					final OutputPrefixType prefixType = protoSerialization.outputPrefixType;
                    // The mapping goes by enum ordinal: 1 gives PREFIXED, 2 and 4 give
                    // LEGACY_PREFIXED, and 3 gives UNPREFIXED. Any other ordinal, 0 included,
                    // throws.
                    final int ordinal = prefixType.ordinal();
                    PrefixVariant variant;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                variant = PrefixVariant.UNPREFIXED;
                            } else {
                                if (ordinal != 4) {
                                    // The message reports getNumber(), not the ordinal the checks
                                    // above test.
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                }
                                variant = PrefixVariant.LEGACY_PREFIXED;
                            }
                        } else {
                            variant = PrefixVariant.LEGACY_PREFIXED;
                        }
                    } else {
                        variant = PrefixVariant.PREFIXED;
                    }
                    // create receives the variant, the key bytes and the id requirement directly,
                    // without a separate parameters builder.
                    return XChaCha20Poly1305Key.create(variant, KeyMaterial.copyOf(keyProto.getKeyValue().toByteArray(), access), protoSerialization.idRequirement);
                }
                catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
        }
    }

    @Override
	public Object apply(final Object o) {
		// Each id expects a different input type, and passing the wrong one fails with
		// ClassCastException. Ids that are not listed fall to the default case at the end.
		switch (id) {
			case 9: {
                // Id 9 writes a Caption into a Bundle, and id 8 below reads such a Bundle back.
                final Caption caption = (Caption) o;
                caption.getClass();
                final Bundle bundle = new Bundle();
                final CharSequence text = caption.text;
                // Text and spans are written only for non-null text. Every field from the
                // alignments onward is always written, and the bitmap is written only when
                // present.
                if (text != null) {
                    bundle.putCharSequence(
						Caption.KEY_TEXT,
						text);
                    // Spans are collected only from Spanned text, so a plain String is stored as
                    // text alone.
                    if (text instanceof Spanned) {
                        final Spanned spanned = (Spanned) text;
                        final ArrayList parcelableArrayList = new ArrayList();
                        // Each span kind is gathered over the whole text range. Id 8 reads start,
                        // end, flags, type and params back from every bundle SpanBundler returns.
                        for (final AnnotationSpan annotation : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
                            annotation.getClass();
                            final Bundle params = new Bundle();
                            params.putString(
								AnnotationSpan.KEY_TEXT,
								annotation.text);
                            params.putInt(
								AnnotationSpan.KEY_POSITION,
								annotation.position);
                            // Type code 1 marks annotation spans, 2 emphasis spans and 3 markers;
                            // id 8 switches on the same codes to rebuild them.
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, annotation, 1, params));
                        }
                        for (final EmphasisSpan emphasis : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            emphasis.getClass();
                            final Bundle params = new Bundle();
                            params.putInt(
								EmphasisSpan.KEY_SHAPE,
								emphasis.shape);
                            params.putInt(
								EmphasisSpan.KEY_FILL,
								emphasis.fill);
                            params.putInt(
								EmphasisSpan.KEY_POSITION,
								emphasis.position);
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, emphasis, 2, params));
                        }
                        final MarkerSpan[] markers = spanned.getSpans(0, spanned.length(), MarkerSpan.class);
                        for (final MarkerSpan marker : markers) {
                            // Markers carry no parameters, so null is passed instead of a params
                            // bundle.
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, marker, 3, null));
                        }
                        // When no known span was found the key is left out, and id 8 then keeps
                        // the text as it was stored.
                        if (!parcelableArrayList.isEmpty()) {
                            bundle.putParcelableArrayList(
								Caption.KEY_SPANS,
								parcelableArrayList);
                        }
                    }
                }
                bundle.putSerializable(
					Caption.KEY_TEXT_ALIGNMENT,
					caption.textAlignment);
                bundle.putSerializable(
					Caption.KEY_MULTI_ROW_ALIGNMENT,
					caption.multiRowAlignment);
                bundle.putFloat(
					Caption.KEY_LINE, caption.line);
                bundle.putInt(
					Caption.KEY_LINE_TYPE,
					caption.lineType);
                bundle.putInt( Caption.KEY_LINE_ANCHOR, caption.lineAnchor);
                bundle.putFloat(
					Caption.KEY_POSITION,
					caption.position);
                bundle.putInt(
					Caption.KEY_POSITION_ANCHOR,
					caption.positionAnchor);
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, caption.textSizeType);
				bundle.putFloat(
					Caption.KEY_TEXT_SIZE, caption.textSize);
                bundle.putFloat(
					Caption.KEY_SIZE, caption.size);
                bundle.putFloat(
					Caption.KEY_BITMAP_HEIGHT, caption.bitmapHeight);
                bundle.putBoolean(
					Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet);
                bundle.putInt(
					Caption.KEY_WINDOW_COLOR, caption.windowColor);
                bundle.putInt( Caption.KEY_VERTICAL_TYPE, caption.verticalType);
				bundle.putFloat(
					Caption.KEY_SHEAR_DEGREES, caption.shearDegrees);
                final Bitmap bitmap = caption.bitmap;
                if (bitmap != null) {
                    // The bitmap is stored as PNG bytes, and checkState fails if compress returns
                    // false. PNG is lossless, so the quality argument of 0 has no effect.
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    KeyBase.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(
						Caption.KEY_BITMAP_BYTES,
						byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 8: {
                // Id 8 rebuilds a Caption from a Bundle shaped like id 9's output. Every key is
                // optional, and a missing key leaves the builder's default in place.
                final Bundle bundle = (Bundle) o;
                final CaptionBuilder builder = new CaptionBuilder();
                final CharSequence charSequence = bundle.getCharSequence(
					Caption.KEY_TEXT);
                if (charSequence != null) {
                    builder.text = charSequence;
                    final ArrayList spanList = bundle.getParcelableArrayList(
						Caption.KEY_SPANS);
                    if (spanList != null) {
                        // Spans are reapplied to a SpannableString built from the text, which then
                        // replaces the plain text set just above.
                        final Spannable spannable = SpannableString.valueOf(charSequence);
                        for (final Bundle spanBundle : (ArrayList<Bundle>) spanList) {
                            final int start = spanBundle.getInt(
								SpanBundler.KEY_START);
                            final int end = spanBundle.getInt(
								SpanBundler.KEY_END);
                            final int flags = spanBundle.getInt(
								SpanBundler.KEY_FLAGS);
                            // A missing type reads as -1, which is skipped like any code other
                            // than 1, 2 or 3.
                            final int spanType = spanBundle.getInt(
								SpanBundler.KEY_TYPE,
								-1);
                            final BaseBundle spanParams = spanBundle.getBundle(
								SpanBundler.KEY_PARAMS);
                            Object span;
                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType != 3) {
                                        continue;
                                    }
                                    spannable.setSpan(new MarkerSpan(), start, end, flags);
                                    continue;
                                }
                                // Emphasis and annotation spans need their params bundle, so a
                                // missing one throws NullPointerException here.
                                spanParams.getClass();
                                span = new EmphasisSpan(spanParams
										.getInt(EmphasisSpan.KEY_SHAPE),
											   spanParams.getInt(
														   EmphasisSpan.KEY_FILL),
														   spanParams.getInt(
														   EmphasisSpan.KEY_POSITION));
                            }
                            else {
                                spanParams.getClass();
                                // An annotation bundle without text also throws
                                // NullPointerException through requireNonNull.
                                span = new AnnotationSpan(
									Objects.requireNonNull(spanParams.getString(AnnotationSpan.KEY_TEXT)),
									spanParams.getInt(AnnotationSpan.KEY_POSITION));
                            }
                            spannable.setSpan(span, start, end, flags);
                        }
                        builder.text = spannable;
                    }
                }
                final Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(
					Caption.KEY_TEXT_ALIGNMENT);
                if (alignment != null) {
                    builder.textAlignment = alignment;
                }
                final Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(
					Caption.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 != null) {
                    builder.multiRowAlignment = alignment2;
                }
                // A directly parcelled bitmap takes precedence. Otherwise the PNG bytes written by
                // id 9 are decoded, and a null result from decodeByteArray is stored as is.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(
					Caption.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    final byte[] byteArray = bundle.getByteArray(
						Caption.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        builder.bitmap = bitmap;
                    }
                }
                else {
                    builder.bitmap = bitmap;
                }
                final String lineKey = Caption.KEY_LINE;
                // Line and line type are restored only as a pair. If either key is missing, both
                // keep the builder's defaults.
                if (bundle.containsKey(lineKey)) {
                    final String lineTypeKey = Caption.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        final float line = bundle.getFloat(lineKey);
                        final int lineType = bundle.getInt(lineTypeKey);
                        builder.line = line;
                        builder.lineType = lineType;
                    }
                }
                final String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                if (bundle.containsKey(lineAnchorKey)) {
                    builder.lineAnchor = bundle.getInt(
						lineAnchorKey);
                }
                final String positionKey = Caption.KEY_POSITION;
                if (bundle.containsKey(positionKey)) {
                    builder.position = bundle.getFloat(
						positionKey);
                }
                final String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                if (bundle.containsKey(positionAnchorKey)) {
                    builder.positionAnchor = bundle.getInt(
						positionAnchorKey);
                }
                final String textSizeKey = Caption.KEY_TEXT_SIZE;
                // Text size and its type follow the same both-or-neither rule as line and line
                // type.
                if (bundle.containsKey(textSizeKey)) {
                    final String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        final float textSize = bundle.getFloat(textSizeKey);
                        final int textSizeType = bundle.getInt(textSizeTypeKey);
                        builder.textSize = textSize;
                        builder.textSizeType = textSizeType;
                    }
                }
                final String sizeKey = Caption.KEY_SIZE;
                if (bundle.containsKey(sizeKey)) {
                    builder.size = bundle.getFloat(
						sizeKey);
                }
                final String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                if (bundle.containsKey(bitmapHeightKey)) {
                    builder.bitmapHeight = bundle.getFloat(
						bitmapHeightKey);
                }
                // A stored colour sets windowColorSet to true. The flag check below can then clear
                // it, so a bundle with a colour but no flag ends with windowColorSet false.
                final String windowColorKey = Caption.KEY_WINDOW_COLOR;
                if (bundle.containsKey(windowColorKey)) {
                    builder.windowColor = bundle.getInt(
						windowColorKey);
                    builder.windowColorSet = true;
                }
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET,
									   false)) {
                    builder.windowColorSet = false;
                }
                final String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                if (bundle.containsKey(verticalTypeKey)) {
                    builder.verticalType = bundle.getInt(
						verticalTypeKey);
                }
                final String shearDegreesKey = Caption.KEY_SHEAR_DEGREES;
                if (bundle.containsKey(shearDegreesKey)) {
                    builder.shearDegrees = bundle.getFloat(
						shearDegreesKey);
                }
                return builder.build();
            }
            case 7: {
                // Returns the input unchanged once the DataRecord cast succeeds.
                return (DataRecord) o;
            }
            case 6: {
                // Ids 6 and 5 read the offset and the start time, in microseconds, from the same
                // TimeWindow type.
                final TimeWindow window = (TimeWindow) o;
                return window.offsetUs;
            }
            case 5: {
                final TimeWindow window = (TimeWindow) o;
                return window.startTimeUs;
            }
            case 4: {
                // Id 4 unwraps a StateEntry; id 2 uses it to map each of its items.
                final StateEntry stateEntry = (StateEntry) o;
                return stateEntry.value;
            }
            case 3: {
                // Returns the simple class name of the holder's target, so a null target throws
                // NullPointerException.
                return ((NodeHolder) o).getTarget().getClass().getSimpleName();
            }
            case 2: {
                // ensureThread runs before the state is read. Each item then goes through a new
                // adapter with id 4 and the resulting values are copied into an ImmutableSequence.
                final PlayerController controller = (PlayerController) o;
                controller.ensureThread();
                final SequenceView items = controller.state.items;
                return ImmutableSequence.copyOf(CollectionSupport.mapList(new MultiRoleAdapter(4), items));
            }
            case 1: {
                final TextEntry entry = (TextEntry) o;
                // Returns a one-element sequence holding the entry's value.
                return ImmutableSequence.of(entry.value);
            }
            case 0: {
                return new OutlineLayer((Outline) o);
            }
            default: {
                // This case reads the same field as id 5; the special value noted below is the
                // only difference.
                final TimeWindow window = (TimeWindow) o;
                final long startTimeUs = window.startTimeUs;
                // Long.MIN_VALUE + 1 is reported as zero.
                return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
            }
        }
    }

    @Override
	public Object createCollection() {
        // Ids 23 to 28 each choose one collection type, and any other id returns an empty TreeMap.
        // TreeMap, TreeSet and ConcurrentSkipListMap sort by natural ordering, so their keys or
        // elements must be Comparable.
        switch (id) {
            default: {
                return new TreeMap();
            }
            case 28: {
                return new ConcurrentHashMap();
            }
            case 27: {
                return new ConcurrentSkipListMap();
            }
            case 26: {
                return new ArrayList();
            }
            case 25: {
                return new ArrayDeque();
            }
            case 24: {
                return new LinkedHashSet();
            }
            case 23: {
                return new TreeSet();
            }
        }
    }

    @Override
	public List getComponents(final ComponentRegistrar registrar) {
        // Passes straight through to the registrar and does not look at id.
        return registrar.getComponents();
    }

    /**
     * Throws NullPointerException for a null scope and ClassCastException when the scope is not a
     * LayerSettings. Id 1 also sets offscreen, and every id is stored as the strategy.
     */
    @Override
	public void invoke(final Object o) {
		final LayerScope scope = (LayerScope) o;
		scope.getClass();
		final LayerSettings settings = (LayerSettings) scope;
		final int value = id;
		if (value == 1) {
            settings.offscreen = true;
        }
		settings
			.strategy = value;
	}

    @Override
	public Object then(final Task task) {
        // Ignores the task. Id 20 returns 403 and every other id returns -1, both boxed as
        // Integer.
        switch (id) {
            default: {
                return -1;
            }
            case 20: {
                return 403;
            }
        }
    }

    /**
     * Takes three extra arguments yet sets only id, so it behaves the same as the one-argument
     * constructor.
     */
    public MultiRoleAdapter(final int id, final StateHolder firstState, final StateHolder secondState, final LayerBlock block) {
        this.id = id;
    }
}
