import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class SpringSolver {
    private final int[] cells;
    private final int[] spans;
    protected final SpringModel model;
    private final int[] weights;
    private final int[] adjustedSpans;
    private final int[] cellSizePolicies;
    private final int gap;
    static {
        String[] output = new String[2];
        int count = 0;

        final String source = "\u009a3q\u00ec\u008f\u009c[\u00edd\u0089\u000ci\u00dcJ\n=7\u00d8\u00c6t\u00bbp\u0087\u00e5\u0097\u0089\r)e\u00ad\u00c6\u00e3\u000b\u00db\u00f5\u00a3A'\u00ddM";
        final int sourceLength = source.length();

        char chunk = '\u001a';

        int index = -1;

        while (true) {
            index++;

            char[] raw = source.substring(index, index + chunk).toCharArray();

            int position = 0;

            // every chunk is processed at least once, even when it has a single character
            do {
                int encryptionKey;

                switch (position % 7) {
                    case 0 -> encryptionKey = 55;
                    case 1 -> encryptionKey = 55;
                    case 2 -> encryptionKey = 92;
                    case 3 -> encryptionKey = 78;
                    case 4 -> encryptionKey = 9;
                    case 5 -> encryptionKey = 62;
                    default -> encryptionKey = 3;
                }

                raw[position] = (char) (raw[position] ^ encryptionKey);
                position++;
            } while (position < raw.length);

            output[count++] = new String(raw).intern();

            if ((index += chunk) < sourceLength) {
                chunk = source.charAt(index);
                continue;
            }

            break;
        }

        decodedStrings = output;
        decodedCache = new String[2];
    }
    private static final String[] decodedStrings;

    private static final String[] decodedCache;



    public SpringSolver(SpringModel model, int gap) {
        if (model == null) {
            throw new IllegalArgumentException(decodeString(-23860, -17127));
        } else if (gap < 0) {
            throw new IllegalArgumentException(decodeString(-23859, -25642) + gap);
        } else {
            this.model = model;
            this.gap = gap;
            this.cells = new int[model.getComponentCount()];
            this.spans = new int[model.getComponentCount()];

            for(int i = 0; i < model.getComponentCount(); ++i) {
                LayoutMetrics constraint = model.getConstraint(i);
                this.cells[i] = this.computeCell(constraint);
                this.spans[i] = this.computeSpan(constraint);
            }

            this.weights = new int[this.size()];
            Arrays.fill(this.weights, 1);
            ArrayList<Integer> dropped = new ArrayList<>();
            this.adjustedSpans = this.spans.clone();
            SpringUtil.adjustSpans(this.cells.clone(), this.adjustedSpans, dropped);
            this.cellSizePolicies = new int[this.size()];

            for(int i = 0; i < this.cellSizePolicies.length; ++i) {
                this.cellSizePolicies[i] = this.computeCellSizePolicy(i, dropped);
            }

        }

    }

    public final int getCount() {
        return this.model.getComponentCount();
    }

    public final Component getComponent(int index) {
        return this.model.getComponent(index);
    }

    public final LayoutMetrics getConstraint(int index) {
        return this.model.getConstraint(index);
    }

    public abstract int size();

    public abstract int getMinimum(int index);

    public abstract int getPreferred(int index);

    public abstract SpringSolver solverOf(GridLayoutManager manager);

    public final int getCell(int index) {
        return this.cells[index];
    }

    public final int getSpan(int index) {
        return this.spans[index];
    }

    public final int getWeight(int index) {
        return this.weights[index];
    }

    protected abstract int computeCell(LayoutMetrics constraint);

    protected abstract int computeSpan(LayoutMetrics constraint);

    abstract int getSizePolicy(int index);

    abstract int getCellCount(GridLayoutManager manager);

    public final int getGap() {
        return this.gap;
    }

    public boolean overlaps(int index, int targetCell) {
        int cell = this.getCell(index);
        int span = this.getSpan(index);
        return cell <= targetCell && targetCell < cell + span;
    }

    public final int getCellSizePolicy(int index) {
        return this.cellSizePolicies[index];
    }

    private int computeCellSizePolicy(int index, ArrayList<Integer> dropped) {
        int policy = this.nestedSizePolicy(index);
        if (policy != -1) {
            return policy;
        } else {
            int k = dropped.size() - 1;

            while(k >= 0) {
                if (index != dropped.get(k)) {
                    --k;
                } else {
                    return 1;
                }
            }

            return this.resolveFlags(index);
        }
    }

    // Combines the flag bits 1, 2 and 4 of all entries overlapping the given cell.
    private int resolveFlags(int index) {
        boolean allStartFirst = true;
        boolean anyStartSecond = false;
        boolean anyStartThird = false;
        boolean allSecond = true;
        boolean allThird = true;
        int overlapCount = 0;

        for(int i = 0; i < this.getCount(); ++i) {
            if (this.overlaps(i, index)) {
                ++overlapCount;
                int flags = this.getSizePolicy(i);
                boolean first = (flags & 1) != 0;
                boolean second = (flags & 2) != 0;
                boolean third = (flags & 4) != 0;
                if (this.getCell(i) == index && this.adjustedSpans[i] == 1) {
                    allStartFirst &= first;
                    anyStartSecond |= second;
                    anyStartThird |= third;
                }

                allSecond &= second;
                allThird &= third;
            }
        }

        int firstFlag = allStartFirst ? 1 : 0;
        int secondFlag = anyStartSecond || (overlapCount > 0 && allSecond) ? 2 : 0;
        int thirdFlag = anyStartThird || (overlapCount > 0 && allThird) ? 4 : 0;

        return firstFlag | secondFlag | thirdFlag;
    }

    private int nestedSizePolicy(int targetCell) {
        int spanCount = 0;
        int fallback = -1;

        for(int i = this.getCount() - 1; i >= 0; --i) {
            if (this.overlaps(i, targetCell)) {
                Component component = this.getComponent(i);
                LayoutMetrics constraint = this.getConstraint(i);
                Container container = findContainer(component, constraint);
                if (container != null) {
                    GridLayoutManager manager = (GridLayoutManager)container.getLayout();
                    manager.refreshAxes(container);
                    SpringSolver springSolver = this.solverOf(manager);
                    int policy = springSolver.resolveFlags(targetCell - this.computeCell(constraint));
                    fallback = (fallback == -1) ? policy : (fallback | policy);
                } else if (this.computeCell(constraint) == targetCell && this.computeSpan(constraint) == 1 && !(component instanceof Spacer)) {
                    ++spanCount;
                }
            }
        }

        if (spanCount <= 0) {
            return fallback;
        }

        return -1;
    }

    public static Container findContainer(Component component, LayoutMetrics constraint) {
        if (!constraint.isUseParentLayout()) {
            return null;
        } else {
            Container provider = component instanceof Container ? (Container)component : null;

            if (provider != null && provider.getLayout() instanceof GridLayoutManager) {
                return provider;
            } else {
                int count = provider != null ? provider.getComponentCount() : 0;
                Container container;
                if (count == 1) {
                    Component component1 = provider.getComponent(0);
                    Container inner = component1 instanceof Container ? (Container)component1 : null;
                    container = inner == null || !(inner.getLayout() instanceof GridLayoutManager) ? null : inner;
                } else {
                    container = null;
                }

                return container;
            }
        }
    }

    protected final Dimension getMinimumSize(int index) {
        Dimension size;
        return (size = this.model.minimumSizes[index]) != null ? size : (this.model.minimumSizes[index] = SpringUtil.getMinimumSize(this.model.getComponent(index), this.model.getConstraint(index), true));
    }

    protected final Dimension getPreferredSize(int index) {
        Dimension size;
        return (size = this.model.preferredSizes[index]) != null ? size : (this.model.preferredSizes[index] = SpringUtil.getPreferredSize(this.model.getComponent(index), this.model.getConstraint(index), true));
    }

    private static String decodeString(int hash, int salt) {
        final int cacheIndex = (hash ^ 0xFFFFA2CC) & 0xFFFF;
        if (SpringSolver.decodedCache[cacheIndex] == null) {
            final char[] chars = SpringSolver.decodedStrings[cacheIndex].toCharArray();
            final int seed = chars[0] & 0xFF;
            byte seedLow;
            switch (seed) {
                case 0: {
                    seedLow = 68;
                    break;
                }
                case 1: {
                    seedLow = 29;
                    break;
                }
                case 2: {
                    seedLow = 77;
                    break;
                }
                case 3: {
                    seedLow = -32;
                    break;
                }
                case 4: {
                    seedLow = -19;
                    break;
                }
                case 5: {
                    seedLow = -47;
                    break;
                }
                case 6: {
                    seedLow = -10;
                    break;
                }
                case 7: {
                    seedLow = -106;
                    break;
                }
                case 8: {
                    seedLow = 16;
                    break;
                }
                case 9: {
                    seedLow = -27;
                    break;
                }
                case 10: {
                    seedLow = -55;
                    break;
                }
                case 11: {
                    seedLow = 117;
                    break;
                }
                case 12: {
                    seedLow = 91;
                    break;
                }
                case 13: {
                    seedLow = 44;
                    break;
                }
                case 14: {
                    seedLow = 74;
                    break;
                }
                case 15: {
                    seedLow = 30;
                    break;
                }
                case 16: {
                    seedLow = -65;
                    break;
                }
                case 17: {
                    seedLow = -29;
                    break;
                }
                case 18: {
                    seedLow = -41;
                    break;
                }
                case 19: {
                    seedLow = -7;
                    break;
                }
                case 20: {
                    seedLow = 90;
                    break;
                }
                case 21: {
                    seedLow = 7;
                    break;
                }
                case 22: {
                    seedLow = -74;
                    break;
                }
                case 23: {
                    seedLow = -14;
                    break;
                }
                case 24: {
                    seedLow = -100;
                    break;
                }
                case 25: {
                    seedLow = -62;
                    break;
                }
                case 26: {
                    seedLow = -90;
                    break;
                }
                case 27: {
                    seedLow = -104;
                    break;
                }
                case 28: {
                    seedLow = 73;
                    break;
                }
                case 29: {
                    seedLow = 17;
                    break;
                }
                case 30: {
                    seedLow = 95;
                    break;
                }
                case 31: {
                    seedLow = 78;
                    break;
                }
                case 32: {
                    seedLow = -95;
                    break;
                }
                case 33: {
                    seedLow = 111;
                    break;
                }
                case 34: {
                    seedLow = 70;
                    break;
                }
                case 35: {
                    seedLow = 53;
                    break;
                }
                case 36: {
                    seedLow = -119;
                    break;
                }
                case 37: {
                    seedLow = 54;
                    break;
                }
                case 38: {
                    seedLow = -45;
                    break;
                }
                case 39: {
                    seedLow = -49;
                    break;
                }
                case 40: {
                    seedLow = 94;
                    break;
                }
                case 41: {
                    seedLow = -66;
                    break;
                }
                case 42: {
                    seedLow = -22;
                    break;
                }
                case 43: {
                    seedLow = -114;
                    break;
                }
                case 44: {
                    seedLow = 65;
                    break;
                }
                case 45: {
                    seedLow = 9;
                    break;
                }
                case 46: {
                    seedLow = 40;
                    break;
                }
                case 47: {
                    seedLow = 64;
                    break;
                }
                case 48: {
                    seedLow = -64;
                    break;
                }
                case 49: {
                    seedLow = -83;
                    break;
                }
                case 50: {
                    seedLow = -38;
                    break;
                }
                case 51: {
                    seedLow = -26;
                    break;
                }
                case 52: {
                    seedLow = -15;
                    break;
                }
                case 53: {
                    seedLow = 93;
                    break;
                }
                case 54: {
                    seedLow = -53;
                    break;
                }
                case 55: {
                    seedLow = -115;
                    break;
                }
                case 56: {
                    seedLow = -79;
                    break;
                }
                case 57: {
                    seedLow = -107;
                    break;
                }
                case 58: {
                    seedLow = -105;
                    break;
                }
                case 59: {
                    seedLow = -73;
                    break;
                }
                case 60: {
                    seedLow = 60;
                    break;
                }
                case 61: {
                    seedLow = -39;
                    break;
                }
                case 62: {
                    seedLow = 115;
                    break;
                }
                case 63: {
                    seedLow = 127;
                    break;
                }
                case 64: {
                    seedLow = -117;
                    break;
                }
                case 65: {
                    seedLow = 12;
                    break;
                }
                case 66: {
                    seedLow = -80;
                    break;
                }
                case 67: {
                    seedLow = -50;
                    break;
                }
                case 68: {
                    seedLow = 84;
                    break;
                }
                case 69: {
                    seedLow = 101;
                    break;
                }
                case 70: {
                    seedLow = -37;
                    break;
                }
                case 71: {
                    seedLow = -4;
                    break;
                }
                case 72: {
                    seedLow = 58;
                    break;
                }
                case 73: {
                    seedLow = 0;
                    break;
                }
                case 74: {
                    seedLow = -91;
                    break;
                }
                case 75: {
                    seedLow = 96;
                    break;
                }
                case 76: {
                    seedLow = -2;
                    break;
                }
                case 77: {
                    seedLow = 112;
                    break;
                }
                case 78: {
                    seedLow = 46;
                    break;
                }
                case 79: {
                    seedLow = 66;
                    break;
                }
                case 80: {
                    seedLow = 118;
                    break;
                }
                case 81: {
                    seedLow = -108;
                    break;
                }
                case 82: {
                    seedLow = 49;
                    break;
                }
                case 83: {
                    seedLow = -3;
                    break;
                }
                case 84: {
                    seedLow = 38;
                    break;
                }
                case 85: {
                    seedLow = 5;
                    break;
                }
                case 86: {
                    seedLow = 34;
                    break;
                }
                case 87: {
                    seedLow = -44;
                    break;
                }
                case 88: {
                    seedLow = -9;
                    break;
                }
                case 89: {
                    seedLow = 79;
                    break;
                }
                case 90: {
                    seedLow = 32;
                    break;
                }
                case 91: {
                    seedLow = -1;
                    break;
                }
                case 92: {
                    seedLow = -88;
                    break;
                }
                case 93: {
                    seedLow = 106;
                    break;
                }
                case 94: {
                    seedLow = 63;
                    break;
                }
                case 95: {
                    seedLow = -92;
                    break;
                }
                case 96: {
                    seedLow = -121;
                    break;
                }
                case 97: {
                    seedLow = -109;
                    break;
                }
                case 98: {
                    seedLow = 10;
                    break;
                }
                case 99: {
                    seedLow = 109;
                    break;
                }
                case 100: {
                    seedLow = -11;
                    break;
                }
                case 101: {
                    seedLow = -6;
                    break;
                }
                case 102: {
                    seedLow = -13;
                    break;
                }
                case 103: {
                    seedLow = -61;
                    break;
                }
                case 104: {
                    seedLow = -96;
                    break;
                }
                case 105: {
                    seedLow = -58;
                    break;
                }
                case 106: {
                    seedLow = 122;
                    break;
                }
                case 107: {
                    seedLow = -18;
                    break;
                }
                case 108: {
                    seedLow = 28;
                    break;
                }
                case 109: {
                    seedLow = -63;
                    break;
                }
                case 110: {
                    seedLow = 97;
                    break;
                }
                case 111: {
                    seedLow = -25;
                    break;
                }
                case 112: {
                    seedLow = 22;
                    break;
                }
                case 113: {
                    seedLow = 85;
                    break;
                }
                case 114: {
                    seedLow = 50;
                    break;
                }
                case 115: {
                    seedLow = 72;
                    break;
                }
                case 116: {
                    seedLow = -8;
                    break;
                }
                case 117: {
                    seedLow = 25;
                    break;
                }
                case 118: {
                    seedLow = -126;
                    break;
                }
                case 119: {
                    seedLow = 2;
                    break;
                }
                case 120: {
                    seedLow = 100;
                    break;
                }
                case 121: {
                    seedLow = 114;
                    break;
                }
                case 122: {
                    seedLow = -36;
                    break;
                }
                case 123: {
                    seedLow = 92;
                    break;
                }
                case 124: {
                    seedLow = 125;
                    break;
                }
                case 125: {
                    seedLow = -33;
                    break;
                }
                case 126: {
                    seedLow = -5;
                    break;
                }
                case 127: {
                    seedLow = 1;
                    break;
                }
                case 128: {
                    seedLow = -111;
                    break;
                }
                case 129: {
                    seedLow = -56;
                    break;
                }
                case 130: {
                    seedLow = 102;
                    break;
                }
                case 131: {
                    seedLow = 82;
                    break;
                }
                case 132: {
                    seedLow = 37;
                    break;
                }
                case 133: {
                    seedLow = 11;
                    break;
                }
                case 134: {
                    seedLow = -93;
                    break;
                }
                case 135: {
                    seedLow = 81;
                    break;
                }
                case 136: {
                    seedLow = -54;
                    break;
                }
                case 137: {
                    seedLow = 18;
                    break;
                }
                case 138: {
                    seedLow = 110;
                    break;
                }
                case 139: {
                    seedLow = 87;
                    break;
                }
                case 140: {
                    seedLow = 4;
                    break;
                }
                case 141: {
                    seedLow = 69;
                    break;
                }
                case 142: {
                    seedLow = 24;
                    break;
                }
                case 143: {
                    seedLow = -78;
                    break;
                }
                case 144: {
                    seedLow = 52;
                    break;
                }
                case 145: {
                    seedLow = -23;
                    break;
                }
                case 146: {
                    seedLow = 42;
                    break;
                }
                case 147: {
                    seedLow = 123;
                    break;
                }
                case 148: {
                    seedLow = -70;
                    break;
                }
                case 149: {
                    seedLow = 57;
                    break;
                }
                case 150: {
                    seedLow = -122;
                    break;
                }
                case 151: {
                    seedLow = -99;
                    break;
                }
                case 152: {
                    seedLow = -103;
                    break;
                }
                case 153: {
                    seedLow = 51;
                    break;
                }
                case 154: {
                    seedLow = -124;
                    break;
                }
                case 155: {
                    seedLow = 98;
                    break;
                }
                case 156: {
                    seedLow = 26;
                    break;
                }
                case 157: {
                    seedLow = 59;
                    break;
                }
                case 158: {
                    seedLow = -82;
                    break;
                }
                case 159: {
                    seedLow = 107;
                    break;
                }
                case 160: {
                    seedLow = -35;
                    break;
                }
                case 161: {
                    seedLow = -21;
                    break;
                }
                case 162: {
                    seedLow = -46;
                    break;
                }
                case 163: {
                    seedLow = -67;
                    break;
                }
                case 164: {
                    seedLow = 14;
                    break;
                }
                case 165: {
                    seedLow = -127;
                    break;
                }
                case 166: {
                    seedLow = -86;
                    break;
                }
                case 167: {
                    seedLow = -12;
                    break;
                }
                case 168: {
                    seedLow = 120;
                    break;
                }
                case 169: {
                    seedLow = 6;
                    break;
                }
                case 170: {
                    seedLow = 119;
                    break;
                }
                case 171: {
                    seedLow = 126;
                    break;
                }
                case 172: {
                    seedLow = -30;
                    break;
                }
                case 173: {
                    seedLow = 88;
                    break;
                }
                case 174: {
                    seedLow = 27;
                    break;
                }
                case 175: {
                    seedLow = 83;
                    break;
                }
                case 176: {
                    seedLow = -17;
                    break;
                }
                case 177: {
                    seedLow = 103;
                    break;
                }
                case 178: {
                    seedLow = -85;
                    break;
                }
                case 179: {
                    seedLow = 20;
                    break;
                }
                case 180: {
                    seedLow = 48;
                    break;
                }
                case 181: {
                    seedLow = -128;
                    break;
                }
                case 182: {
                    seedLow = -81;
                    break;
                }
                case 183: {
                    seedLow = -87;
                    break;
                }
                case 184: {
                    seedLow = -60;
                    break;
                }
                case 185: {
                    seedLow = -28;
                    break;
                }
                case 186: {
                    seedLow = 89;
                    break;
                }
                case 187: {
                    seedLow = -16;
                    break;
                }
                case 188: {
                    seedLow = -102;
                    break;
                }
                case 189: {
                    seedLow = -31;
                    break;
                }
                case 190: {
                    seedLow = 36;
                    break;
                }
                case 191: {
                    seedLow = -98;
                    break;
                }
                case 192: {
                    seedLow = 99;
                    break;
                }
                case 193: {
                    seedLow = -120;
                    break;
                }
                case 194: {
                    seedLow = 41;
                    break;
                }
                case 195: {
                    seedLow = -113;
                    break;
                }
                case 196: {
                    seedLow = 39;
                    break;
                }
                case 197: {
                    seedLow = -101;
                    break;
                }
                case 198: {
                    seedLow = 56;
                    break;
                }
                case 199: {
                    seedLow = -68;
                    break;
                }
                case 200: {
                    seedLow = 55;
                    break;
                }
                case 201: {
                    seedLow = -94;
                    break;
                }
                case 202: {
                    seedLow = -75;
                    break;
                }
                case 203: {
                    seedLow = -84;
                    break;
                }
                case 204: {
                    seedLow = -89;
                    break;
                }
                case 205: {
                    seedLow = 62;
                    break;
                }
                case 206: {
                    seedLow = 45;
                    break;
                }
                case 207: {
                    seedLow = -77;
                    break;
                }
                case 208: {
                    seedLow = 43;
                    break;
                }
                case 209: {
                    seedLow = 113;
                    break;
                }
                case 210: {
                    seedLow = -125;
                    break;
                }
                case 211: {
                    seedLow = 67;
                    break;
                }
                case 212: {
                    seedLow = 121;
                    break;
                }
                case 213: {
                    seedLow = -118;
                    break;
                }
                case 214: {
                    seedLow = 21;
                    break;
                }
                case 215: {
                    seedLow = 105;
                    break;
                }
                case 216: {
                    seedLow = -69;
                    break;
                }
                case 217: {
                    seedLow = 116;
                    break;
                }
                case 218: {
                    seedLow = 3;
                    break;
                }
                case 219: {
                    seedLow = -116;
                    break;
                }
                case 220: {
                    seedLow = -112;
                    break;
                }
                case 221: {
                    seedLow = -59;
                    break;
                }
                case 222: {
                    seedLow = 33;
                    break;
                }
                case 223: {
                    seedLow = -71;
                    break;
                }
                case 224: {
                    seedLow = 104;
                    break;
                }
                case 225: {
                    seedLow = -48;
                    break;
                }
                case 226: {
                    seedLow = -97;
                    break;
                }
                case 227: {
                    seedLow = 19;
                    break;
                }
                case 228: {
                    seedLow = 15;
                    break;
                }
                case 229: {
                    seedLow = 13;
                    break;
                }
                case 230: {
                    seedLow = 61;
                    break;
                }
                case 231: {
                    seedLow = 71;
                    break;
                }
                case 232: {
                    seedLow = 124;
                    break;
                }
                case 233: {
                    seedLow = -52;
                    break;
                }
                case 234: {
                    seedLow = -20;
                    break;
                }
                case 235: {
                    seedLow = 80;
                    break;
                }
                case 236: {
                    seedLow = -110;
                    break;
                }
                case 237: {
                    seedLow = -40;
                    break;
                }
                case 238: {
                    seedLow = 23;
                    break;
                }
                case 239: {
                    seedLow = -24;
                    break;
                }
                case 240: {
                    seedLow = 108;
                    break;
                }
                case 241: {
                    seedLow = 47;
                    break;
                }
                case 242: {
                    seedLow = 75;
                    break;
                }
                case 243: {
                    seedLow = 31;
                    break;
                }
                case 244: {
                    seedLow = -34;
                    break;
                }
                case 245: {
                    seedLow = -76;
                    break;
                }
                case 246: {
                    seedLow = -57;
                    break;
                }
                case 247: {
                    seedLow = -42;
                    break;
                }
                case 248: {
                    seedLow = 35;
                    break;
                }
                case 249: {
                    seedLow = -51;
                    break;
                }
                case 250: {
                    seedLow = -43;
                    break;
                }
                case 251: {
                    seedLow = 8;
                    break;
                }
                case 252: {
                    seedLow = 86;
                    break;
                }
                case 253: {
                    seedLow = -72;
                    break;
                }
                case 254: {
                    seedLow = 76;
                    break;
                }
                default: {
                    seedLow = -123;
                    break;
                }
            }
            final int seed2 = seedLow & 0xFF;
            final int s1 = (salt & 0xFF) - seed2;
            int seed3 = s1 + ((s1 < 0) ? 256 : 0);
            final int s2 = ((salt & 0xFFFF) >>> 8) - seed2;
            int seed4 = s2 + ((s2 < 0) ? 256 : 0);
            int i = 0;
            while (i < chars.length) {
                if (i % 2 == 0) {
                    chars[i] ^= (char) seed3;
                    seed3 = ((seed3 >>> 3 | seed3 << 5) ^ chars[i]) & 0xFF;
                }
                else {
                    chars[i] ^= (char) seed4;
                    seed4 = ((seed4 >>> 3 | seed4 << 5) ^ chars[i]) & 0xFF;
                }
                ++i;
            }
            SpringSolver.decodedCache[cacheIndex] = new String(chars).intern();
        }
        return SpringSolver.decodedCache[cacheIndex];
    }
}
