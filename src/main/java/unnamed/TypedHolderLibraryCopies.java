package unnamed;

import android.content.ClipData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.valrera.petpal.core.domain.douyin.DouyinLoginResult;
import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.core.entity.emoji.EmojiIndexEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.douyin.callback.DouyinLoginCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The library-internal kinds of TypedHolder, moved here as they were (only the class name changed): PictureSelector's
 * selector-config stack (getInstance/lastEntry, kind 0), the androidx.core ContentInfo builder (kind 19) and
 * CollectionItemInfo (kind 2), CameraX's camera2 compat holders (kinds 13/14), its config provider and encoder
 * callback, protobuf-lite's group writer (kind 17), DataStore's in-memory state cache (kind 20), ZXing's QR-code
 * decoder (kind 21), Material's toolbar/FAB inset and size callbacks, AppCompat's action-menu presenter callback and
 * RecyclerView's adapter update callback. They use the libraries' package-private (obfuscated) members and nothing
 * of the app builds them, so this file stays out of the build. The project's kinds stay in TypedHolder; kind, value,
 * the (int) and (Object, int) constructors are repeated here so the copies stand alone. createDefaultLayoutParams
 * overrides a method that no interface of the tree declares.
 */
public class TypedHolderLibraryCopies implements ShareIntentProvider, InsetsListener, PaddingInsetsListener,
        ContentBuilder, SizeSpec, ConfigProvider, ResultCallback {
    /**
     * volatile is required by the double-checked locking in getInstance. Without it, a thread
     * could see the reference before the object is fully built.
     */
    public static volatile TypedHolderLibraryCopies instance;
    public final int kind;
    public Object value;

    /**
     * Kind 7 gets a counter, 20 a state flow starting idle and 21 the error corrector used by
     * decodeData. Every other kind gets an empty LinkedList, which lastEntry depends on.
     */
    public TypedHolderLibraryCopies(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                value = new AtomicInteger(0);
                return;
            case 20:
                value = FlowFactory.create(IdleState.INSTANCE);
                return;
            case 21:
                value = new ComponentDelegate(GaloisField.QR_CODE_FIELD, 17);
                return;
            default:
                value = new LinkedList<>();
                return;
        }
    }

    public TypedHolderLibraryCopies(Object wrapped, int kind) {
        this.kind = kind;
        this.value = wrapped;
    }

    /**
     * Links the output back to this holder; writeGroup passes output.wrapper to the schema so
     * nested fields write through it.
     */
    public TypedHolderLibraryCopies(CodedOutput output) {
        this.kind = 17;
        Charset charset = Charsets.UTF_8;
        value = output;
        output.wrapper = this;
    }

    public TypedHolderLibraryCopies(CameraCaptureSession session) {
        kind = 13;
        value = session;
    }

    public TypedHolderLibraryCopies(CameraDevice device) {
        kind = 14;
        value = device;
    }

    public TypedHolderLibraryCopies(ClipData clip, int source) {
        kind = 19;
        value = ContentInfoHelper.newBuilder(clip, source);
    }

    /**
     * The second null check under the lock stops two threads that both saw null from each creating
     * an instance. The instance is kind 0, so it holds a LinkedList.
     */
    public static TypedHolderLibraryCopies getInstance() {
        if (instance == null) {
            synchronized (TypedHolderLibraryCopies.class) {
                if (instance == null) {
                    instance = new TypedHolderLibraryCopies(0);
                }
            }
        }
        return instance;
    }

    public static TypedHolderLibraryCopies obtainCollectionItem(
            int rowIndex,
            int rowSpan,
            int columnIndex,
            int columnSpan,
            boolean heading,
            boolean selected) {
        return new TypedHolderLibraryCopies(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 18 holds a CollapsingToolbarLayout. Every other kind is treated as a
        // FloatingToolbarLayout.
        switch (this.kind) {
            case 18: {
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.value;
                WindowInsetsCompat newInsets;
                // A layout that does not fit system windows stores null.
                if (toolbarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }

                // Layout is requested only when the stored insets change, so repeated dispatch of
                // equal insets costs no layout pass.
                if (!Objects.equals(toolbarLayout.E, newInsets)) {
                    toolbarLayout.E = newInsets;
                    toolbarLayout.requestLayout();
                }

                return insets.a.c();
            }
            default: {
                FloatingToolbarLayout toolbar = (FloatingToolbarLayout) this.value;
                // Insets are read only when one of the four flags is set; otherwise they pass
                // through unchanged.
                if (toolbar.a || toolbar.c || toolbar.b || toolbar.d) {
                    // 655 is the bit mask of the inset types to read
                    InsetsValues systemInsets = insets.a.f(655);
                    toolbar.f = systemInsets.bottom;
                    toolbar.g = systemInsets.top;
                    toolbar.i = systemInsets.right;
                    toolbar.h = systemInsets.left;
                    toolbar.a();
                }
                return insets;
            }
        }
    }

    /**
     * Results passed here are ignored for every kind.
     */
    @Override
    public void onSuccess(Object o) {

    }

    /**
     * Reads the symbol as is first, then retries on the transposed grid. If both attempts fail,
     * the error from the first attempt is rethrown, and a format error is preferred over a
     * checksum error. A successful second read is tagged with MirrorMetadata.
     */
    public DecodeResult decode(BitGrid image, Map hints) {
        try {
            GridParser parser = new GridParser(image);
            CachedException formatError = null;
            ChecksumException checksumError = null;
            try {
                // keeps the checked catch clauses below compilable
                if (false) {
                    throw (CachedException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                return decodeData(parser, hints);
            } catch (CachedException e) {
                formatError = e;
            } catch (ChecksumException e) {
                checksumError = e;
            }
            try {
                if (false) {
                    throw (CachedException) null;
                }
                if (false) {
                    throw (ChecksumException) null;
                }
                // retry with the mirrored image
                parser.remask();
                // Cached version and format are cleared so the reads below are redone with mirror
                // set.
                parser.parsedVersion = null;
                parser.parsedFormatInfo = null;
                parser.mirror = true;
                parser.readVersion();
                parser.readFormatInformation();
                BitGrid grid = (BitGrid) parser.grid;
                // Transposes the square grid across its main diagonal. y starts at x + 1, so each
                // off-diagonal pair is visited once and the diagonal is untouched. Flipping both
                // cells swaps them only when they differ.
                for (int x = 0; x < grid.width; x++) {
                    for (int y = x + 1; y < grid.height; y++) {
                        if (grid.get(x, y) != grid.get(y, x)) {
                            grid.flip(y, x);
                            grid.flip(x, y);
                        }
                    }
                }
                DecodeResult result = decodeData(parser, hints);
                result.metadata = new MirrorMetadata();
                return result;
            } catch (CachedException | ChecksumException e) {
                if (formatError != null) {
                    throw formatError;
                }
                // The exception from the second attempt is dropped; only the first attempt's error
                // reaches the caller.
                throw checksumError;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Steps run in order: remove the data mask, mark the cells that hold no data, read codewords,
     * split them into blocks, correct each block, then parse segments. The function-pattern marks
     * must be complete before reading, or non-data cells would be packed into codewords.
     */
    public DecodeResult decodeData(GridParser parser, Map hints) {
        try {
            SymbolVersion version = parser.readVersion();
            int ecLevel = parser.readFormatInformation().ecLevel;
            FormatInfo formatInfo = parser.readFormatInformation();
            SymbolVersion patternVersion = parser.readVersion();
            int dataMask = MessageBuilder.values(8)[formatInfo.maskIndex];
            BitGrid grid = (BitGrid) parser.grid;
            int dimension = grid.height;
            for (int i = 0; i < dimension; i++) {
                for (int j = 0; j < dimension; j++) {
                    if (ConcatFormatter.isMasked(dataMask, i, j)) {
                        grid.flip(j, i);
                    }
                }
            }

            // mark the function patterns, which hold no data
            int sizeOffset = patternVersion.number * 4;
            // Symbol side is 4 * version + 17, so version 1 is 21 and version 7 is 45.
            int size = sizeOffset + 17;
            int totalCodewords = patternVersion.totalCodewords;
            BitGrid functionPattern = new BitGrid(size, size);
            // The 9x9 corner covers the finder, its separator and the format bits.
            functionPattern.setRegion(0, 0, 9, 9);
            // farEdge is size - 8; for version 1 it is 13, so the 8-wide area covers columns 13 to
            // 20.
            int farEdge = sizeOffset + 9;
            functionPattern.setRegion(farEdge, 0, 8, 9);
            functionPattern.setRegion(0, farEdge, 9, 8);
            int[] centers = patternVersion.alignmentCenters;
            int max = centers.length;
            for (int x = 0; x < max; x++) {
                int top = centers[x] - 2;
                for (int y = 0; y < max; y++) {
                    // Alignment patterns sit at every pair of centers except the three corners
                    // that overlap finders: first/first, first/last and last/first. If centers is
                    // empty, none are marked.
                    if ((x != 0 || y != 0 && y != max - 1) && (x != max - 1 || y != 0)) {
                        functionPattern.setRegion(centers[y] - 2, top, 5, 5);
                    }
                }
            }
            // Timing row and column at index 6 run between the finder areas. Their length is
            // sizeOffset, so version 1 marks cells 9 to 12.
            functionPattern.setRegion(6, 9, 1, sizeOffset);
            functionPattern.setRegion(9, 6, sizeOffset, 1);
            // Version information blocks exist only from version 7 up.
            if (patternVersion.number > 6) {
                int versionOffset = sizeOffset + 6;
                functionPattern.setRegion(versionOffset, 0, 3, 6);
                functionPattern.setRegion(0, versionOffset, 6, 3);
            }

            // read the codewords two columns at a time, alternating up and down
            byte[] rawCodewords = new byte[totalCodewords];
            int column;
            int last = column = dimension - 1;
            int readingUp = 1;
            int resultOffset = 0;
            int bitsRead = 0;
            int currentByte = 0;
            // Columns are read in pairs from the right edge. Column 6 is the vertical timing line,
            // so once it is reached the pairs shift to (5,4), (3,2) and (1,0).
            for (; column > 0; column -= 2) {
                if (column == 6) {
                    column--;
                }
                for (int count = 0; count < dimension; count++) {
                    int row;
                    // The first pair is read bottom to top, and the direction toggles after each
                    // pair.
                    if (readingUp != 0) {
                        row = last - count;
                    } else {
                        row = count;
                    }
                    for (int col = 0; col < 2; col++) {
                        int x = column - col;
                        // Only data cells contribute bits, packed most significant bit first. A
                        // final partial byte of fewer than 8 bits is never stored.
                        if (!functionPattern.get(x, row)) {
                            bitsRead++;
                            currentByte <<= 1;
                            if (grid.get(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                rawCodewords[resultOffset] = (byte) currentByte;
                                resultOffset++;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp ^= 1;
            }
            // The data cells must fill exactly totalCodewords bytes; any other count is a format
            // error.
            if (resultOffset != totalCodewords) {
                throw CachedException.obtain();
            }
            if (totalCodewords == version.totalCodewords) {
                BlockSet blockSet = version.blockSets[MessageBuilder.ordinal(ecLevel)];
                BlockSpec[] specs = (BlockSpec[]) blockSet.blocks;
                int ecPerBlock = blockSet.ecCodewordsPerBlock;
                int totalBlocks = 0;
                for (BlockSpec spec : specs) {
                    totalBlocks += spec.count;
                }
                // Each block holds its data codewords followed by ecPerBlock correction codewords.
                // The split below assumes block lengths differ by at most one, with the shorter
                // blocks first.
                CodedBytes[] dataBlocks = new CodedBytes[totalBlocks];
                int blockCount = 0;
                for (BlockSpec spec : specs) {
                    int i = 0;
                    while (i < spec.count) {
                        int dataCodewords = spec.dataCodewords;
                        byte[] codewords = new byte[ecPerBlock + dataCodewords];
                        dataBlocks[blockCount] = new CodedBytes(dataCodewords, codewords);
                        i++;
                        blockCount++;
                    }
                }

                // spread the interleaved codewords over the blocks
                int shorterLength = dataBlocks[0].codewords.length;
                int longerStart;
                // Scans back to the last block that has the first block's length; longerStart is
                // the index after it. With 2 blocks of 15 and 2 of 16 it becomes 2. If all blocks
                // are equal, it equals totalBlocks and no extra data codeword is placed.
                for (longerStart = totalBlocks - 1; longerStart >= 0 && dataBlocks[longerStart].codewords.length != shorterLength; longerStart--) {}
                longerStart++;
                // dataIndex is the data count of the shorter blocks. Codeword i of every block is
                // taken in turn.
                int dataIndex = shorterLength - ecPerBlock;
                int rawOffset = 0;
                for (int i = 0; i < dataIndex; i++) {
                    int j = 0;
                    while (j < blockCount) {
                        dataBlocks[j].codewords[i] = rawCodewords[rawOffset];
                        j++;
                        rawOffset++;
                    }
                }
                int longer = longerStart;
                while (longer < blockCount) {
                    dataBlocks[longer].codewords[dataIndex] = rawCodewords[rawOffset];
                    longer++;
                    rawOffset++;
                }
                int fnc1First = 0;
                int blockLength = dataBlocks[0].codewords.length;
                // Correction codewords of the longer blocks sit one index later because their data
                // part is one codeword longer.
                for (; dataIndex < blockLength; dataIndex++) {
                    int j = 0;
                    while (j < blockCount) {
                        int offset = j < longerStart ? dataIndex : dataIndex + 1;
                        dataBlocks[j].codewords[offset] = rawCodewords[rawOffset];
                        j++;
                        rawOffset++;
                    }
                }

                int totalDataBytes = 0;
                for (int i = 0; i < totalBlocks; i++) {
                    totalDataBytes += dataBlocks[i].dataCount;
                }
                byte[] resultBytes = new byte[totalDataBytes];
                int errorsCorrected = 0;
                int resultIndex = 0;
                for (int i = 0; i < totalBlocks; i++) {
                    CodedBytes dataBlock = dataBlocks[i];
                    byte[] codewordBytes = dataBlock.codewords;
                    int dataCount = dataBlock.dataCount;
                    int length = codewordBytes.length;
                    int[] codewordInts = new int[length];
                    for (int k = 0; k < length; k++) {
                        // Masking with 0xff maps signed bytes to 0 to 255 for the field
                        // arithmetic.
                        codewordInts[k] = codewordBytes[k] & 0xff;
                    }
                    int corrected;
                    try {
                        // The correction count is codewords minus data codewords. Only the data
                        // part is copied back and appended to resultBytes.
                        corrected = ((ComponentDelegate) value).correctErrors(codewordBytes.length - dataCount, codewordInts);
                    } catch (ReedSolomonException e) {
                        // An uncorrectable block becomes a ChecksumException, which lets decode
                        // try the transposed grid.
                        throw ChecksumException.a();
                    }
                    for (int k = 0; k < dataCount; k++) {
                        codewordBytes[k] = (byte) codewordInts[k];
                    }
                    errorsCorrected += corrected;
                    int k = 0;
                    while (k < dataCount) {
                        resultBytes[resultIndex] = codewordBytes[k];
                        k++;
                        resultIndex++;
                    }
                }

                BitReader bits = new BitReader(resultBytes);
                StringBuilder result = new StringBuilder(50);
                ArrayList byteSegments = new ArrayList<>(1);
                // -1 means no structured-append header was read.
                int symbolSequence = -1;
                int parityData = -1;
                boolean fc1InEffect = false;
                int fnc1Second = 0;
                CharsetEci currentEci = null;
                SegmentMode terminator = SegmentMode.TERMINATOR;
                try {
                    SegmentMode mode;
                    do {
                        // Fewer than 4 bits left is treated as the terminator, so a stream without
                        // an explicit terminator still ends.
                        if (bits.available() < 4) {
                            mode = terminator;
                        } else {
                            // Indicators 6, 10, 11, 12, 14 and 15 throw IllegalArgumentException,
                            // which the catch below turns into a format error.
                            switch (bits.readBits(4)) {
                                case 0:
                                    mode = terminator;
                                    break;
                                case 1:
                                    mode = SegmentMode.NUMERIC;
                                    break;
                                case 2:
                                    mode = SegmentMode.ALPHANUMERIC;
                                    break;
                                case 3:
                                    mode = SegmentMode.STRUCTURED_APPEND;
                                    break;
                                case 4:
                                    mode = SegmentMode.BYTE;
                                    break;
                                case 5:
                                    mode = SegmentMode.FNC1_FIRST_POSITION;
                                    break;
                                case 7:
                                    mode = SegmentMode.ECI;
                                    break;
                                case 8:
                                    mode = SegmentMode.KANJI;
                                    break;
                                case 9:
                                    mode = SegmentMode.FNC1_SECOND_POSITION;
                                    break;
                                case 13:
                                    mode = SegmentMode.HANZI;
                                    break;
                                default:
                                    throw new IllegalArgumentException();
                            }
                        }
                        // Cases follow the declaration order of SegmentMode: 0 terminator, 3
                        // structured append, 5 ECI, 7 and 8 FNC1, 9 Hanzi. Reordering the enum
                        // constants would send segments down the wrong branch.
                        switch (mode.ordinal()) {
                            case 0:
                                break;
                            case 3:
                                // The structured-append header needs 16 bits: an 8-bit sequence
                                // and 8-bit parity.
                                if (bits.available() < 16) {
                                    throw CachedException.obtain();
                                }
                                symbolSequence = bits.readBits(8);
                                parityData = bits.readBits(8);
                                break;
                            case 5: {
                                int firstByte = bits.readBits(8);
                                int eciValue;
                                // The ECI designator is 1 to 3 bytes chosen by its leading bits: 0
                                // gives 7 bits, 10 gives 14 and 110 gives 21. For example, 0x81
                                // then 0x23 gives (1 << 8) | 35 = 291.
                                if ((firstByte & 0x80) == 0) {
                                    eciValue = firstByte & 0x7f;
                                } else if ((firstByte & 0xc0) == 128) {
                                    eciValue = (firstByte & 0x3f) << 8 | bits.readBits(8);
                                } else {
                                    if ((firstByte & 0xe0) != 192) {
                                        throw CachedException.obtain();
                                    }
                                    eciValue = (firstByte & 0x1f) << 16 | bits.readBits(16);
                                }
                                currentEci = CharsetEci.forValue(eciValue);
                                // An ECI value with no known charset is a format error.
                                if (currentEci == null) {
                                    throw CachedException.obtain();
                                }
                                break;
                            }
                            case 7:
                                fc1InEffect = true;
                                fnc1First = 1;
                                break;
                            case 8:
                                fnc1Second = 1;
                                fc1InEffect = true;
                                break;
                            case 9: {
                                int subset = bits.readBits(4);
                                int count = bits.readBits(mode.characterCountBits(version));
                                // Only subset 1 is decoded.
                                if (subset == 1) {
                                    SegmentDecoder.decodeHanzi(bits, result, count);
                                }
                                break;
                            }
                            default: {
                                // The width of the character count field depends on the symbol
                                // version.
                                int count = bits.readBits(mode.characterCountBits(version));
                                switch (mode.ordinal()) {
                                    case 1:
                                        SegmentDecoder.decodeNumeric(bits, result, count);
                                        break;
                                    case 2:
                                        SegmentDecoder.decodeAlphanumeric(bits, result, count, fc1InEffect);
                                        break;
                                    case 4:
                                        SegmentDecoder.decodeByte(bits, result, count, currentEci, byteSegments, hints);
                                        break;
                                    case 6:
                                        SegmentDecoder.decodeKanji(bits, result, count);
                                        break;
                                    default:
                                        throw CachedException.obtain();
                                }
                                break;
                            }
                        }
                    } while (mode != terminator);
                } catch (IllegalArgumentException e) {
                    throw CachedException.obtain();
                }

                // The modifier is 1 for plain, 3 with FNC1 first and 5 with FNC1 second. Each is
                // one higher (2, 4, 6) once an ECI was seen.
                int symbologyModifier = currentEci != null ? fnc1First != 0 ? 4 : fnc1Second != 0 ? 6 : 2 : fnc1First != 0 ? 3 : fnc1Second != 0 ? 5 : 1;
                String text = result.toString();
                // The result carries null rather than an empty list when there were no byte
                // segments.
                if (byteSegments.isEmpty()) {
                    byteSegments = null;
                }
                String ecLevelName;
                // EC level values 1 to 4 map to L, M, Q and H.
                if (ecLevel == 1) {
                    ecLevelName = "L";
                } else if (ecLevel == 2) {
                    ecLevelName = "M";
                } else if (ecLevel == 3) {
                    ecLevelName = "Q";
                } else if (ecLevel == 4) {
                    ecLevelName = "H";
                } else {
                    throw null;
                }
                DecodeResult decodeResult = new DecodeResult(resultBytes, text, byteSegments, ecLevelName, symbolSequence, parityData, symbologyModifier);
                decodeResult.errorsCorrected = errorsCorrected;
                return decodeResult;
            }
            ThrowingResultMapper.throwIllegalArgument();
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Loops until b1.i accepts the old state and the chosen value. A FlowFailure or
     * IdleState.INSTANCE is always replaced by newValue. A CodedPayloadItem is replaced only by a
     * strictly higher level, so previous 2 and new 2 keeps the old one. A FlowEnd is kept. Any
     * other state type reaches throwUnsupportedOperation.
     */
    public void setState(ResultValue newValue) {
        StateFlowImpl b1 = (StateFlowImpl) value;
        Object oldState;
        ResultValue prevValue;
        do {
            oldState = b1.getValue();
            prevValue = (ResultValue) oldState;
            if (!(prevValue instanceof FlowFailure) && !Intrinsics.areEqual(prevValue, IdleState.INSTANCE)) {
                if (!(prevValue instanceof CodedPayloadItem)) {
                    if (prevValue instanceof FlowEnd) {
                        // continue jumps to the loop test with prevValue still holding oldState,
                        // so the stored value stays the same.
                        continue;
                    }
                    ErrorHelper.throwUnsupportedOperation();
                    return;
                }
                if (newValue.level <= prevValue.level) {
                    continue;
                }
            }
            prevValue = newValue;
        } while (!b1.i(oldState, prevValue));
    }

    public ResultValue getState() {
        return (ResultValue) ((StateFlowImpl) value).getValue();
    }

    /**
     * An empty list yields a new StackEntry that is not added to the list, never null.
     */
    public StackEntry lastEntry() {
        LinkedList entries = (LinkedList) value;
        if (entries.size() > 0) {
            return (StackEntry) entries.getLast();
        }
        return new StackEntry();
    }

    public void notifyRangeInserted(int positionStart, int itemCount) {
        ((ItemAdapter) value).notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        ((ItemAdapter) value).notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) value;
        MessageBase groupMessage = (MessageBase) message;
        // group start and end tags around the message body
        output.writeTag(fieldNumber, 3);
        schema.writeTo(groupMessage, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ValueHolder(((ContentInfo.Builder) value).build()));
    }

    @Override
    public ConfigOptions getConfig() {
        return (ConfigOptions) value;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) value).getMeasuredHeight();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) value).S;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) value).R_2;
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) value;
        // Swaps the view's current horizontal padding for R_2 and S. For example, measured 200,
        // padding 16 and 16, R_2 20 and S 24 gives 200 - 32 + 44 = 212.
        return button.getMeasuredWidth() - button.getPaddingStart() - button.getPaddingEnd() + button.R_2 + button.S;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) value, flags);
    }

    @Override
    public boolean onSubMenuSelected(MenuHolder subMenu) {
        androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) value;
        // Returns false for presenter.c or when presenter.e is null. Otherwise it records the item
        // id and returns the callback's answer. subMenu must be a SwipeDismissBehavior2.
        if (subMenu != presenter.c) {
            presenter.y = ((SwipeDismissBehavior2) subMenu).item.itemId;
            ShareIntentProvider callback = presenter.e;
            if (callback != null) {
                return callback.onSubMenuSelected(subMenu);
            }
        }
        return false;
    }

    @Override
    public void onMenuClosed(MenuHolder menu, boolean allMenusAreClosing) {
        // The root menu is closed before the callback hears of it.
        if (menu instanceof SwipeDismissBehavior2)
            ((SwipeDismissBehavior2) menu).parentMenu.getRootMenu().close(false);
        ShareIntentProvider cb = ((androidx.appcompat.widget.b) value).e;
        if (cb != null)
            cb.onMenuClosed(menu, allMenusAreClosing);
    }

    @Override
    public WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets, PaddingValues padding) {
        DockedToolbarLayout toolbar = (DockedToolbarLayout) value;
        Boolean bottomSetting = toolbar.b;
        Boolean topSetting = toolbar.a;
        // Both settings explicitly false leaves padding untouched. A null setting means the inset
        // is added only with the matching gravity and fitsSystemWindows; true always adds it,
        // false adds nothing.
        if (topSetting != null && bottomSetting != null && !topSetting && !bottomSetting) {
            return insets;
        }
        InsetsValues systemInsets = insets.a.f(655);
        int bottomInset = systemInsets.bottom;
        int topInset = systemInsets.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 48 and 80 are the top and bottom gravity values
        int autoTop = DockedToolbarLayout.a(layoutParams, 48) && topSetting == null && toolbar.getFitsSystemWindows() ? topInset : 0;
        int autoBottom = DockedToolbarLayout.a(layoutParams, 80) && bottomSetting == null && toolbar.getFitsSystemWindows() ? bottomInset : 0;
        int bottomPadding = bottomSetting != null ? !bottomSetting.booleanValue() ? 0 : bottomInset : autoBottom;
        int topPadding = topSetting != null ? !topSetting.booleanValue() ? 0 : topInset : autoTop;
        // The sum is written back into padding, so the object passed in keeps the added inset. Top
        // 8 with inset 24 becomes 32.
        int paddingTop = padding.top += topPadding;
        int paddingBottom = padding.bottom += bottomPadding;
        view.setPaddingRelative(padding.start, paddingTop, padding.end, paddingBottom);
        return insets;
    }

    @Override
    public ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Throwable error) {
        // The error code is 1 for MediaCodec.CodecException and 0 for anything else. value is a
        // ValueHolder wrapping the EncoderCallback.
        boolean isCodecError = error instanceof MediaCodec.CodecException;
        EncoderCallback callback = (EncoderCallback) ((ValueHolder) value).value;
        if (isCodecError) {
            callback.onError(1, error.getMessage(), error);
            return;
        }
        callback.onError(0, error.getMessage(), error);
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, is thrown without a throws
     * clause. The method never returns; its return type lets callers write throw sneakyThrow(e) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}