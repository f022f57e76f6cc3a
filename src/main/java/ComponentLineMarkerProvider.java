import com.intellij.codeInsight.daemon.RelatedItemLineMarkerInfo;
import com.intellij.codeInsight.daemon.RelatedItemLineMarkerProvider;
import com.intellij.codeInsight.navigation.NavigationGutterIconBuilder;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiIdentifier;
import com.intellij.psi.PsiInvalidElementAccessException;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.impl.source.PsiJavaFileImpl;
import com.intellij.psi.impl.source.xml.XmlFileImpl;
import com.intellij.psi.search.FileTypeIndex;
import com.intellij.psi.search.FilenameIndex;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlTag;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Adds gutter markers on interface methods that link to the matching tags in XML files of the module.
 */
public class ComponentLineMarkerProvider extends RelatedItemLineMarkerProvider {
    private static final Logger LOG = Logger.getInstance(ComponentLineMarkerProvider.class);
    private static final String[] strings;
    private static final String[] cache;

    @Override
    protected void collectNavigationMarkers(@NotNull PsiElement element, Collection<? super RelatedItemLineMarkerInfo<?>> result) {
        try {
            if (!ConsoleSettings.getFlag(element.getProject(), decodeString(22696, -18256))) {
                return;
            }

            final PsiFile containingFile = element.getContainingFile();
            if (containingFile == null || !(containingFile instanceof PsiJavaFileImpl)) {
                return;
            }
            
            final PsiJavaFileImpl javaFile = (PsiJavaFileImpl) element.getContainingFile();
            final PsiClass[] classes = javaFile.getClasses();
            final boolean isInterface = Emptiness.isNotEmpty(classes) && classes[0].isInterface();

            if (isInterface) {
                final boolean isIdentifier = element instanceof PsiIdentifier;
                final boolean isMethod = isIdentifier && element.getParent() instanceof PsiMethod;

                if (isIdentifier && isMethod) {
                    addMarker(element, result);
                }
            }
        } catch (PsiInvalidElementAccessException ex) {
            LOG.error(decodeString(22701, 10972), ex);
        }
    }

    private void addMarker(@NotNull PsiElement element, @NotNull Collection<? super RelatedItemLineMarkerInfo<?>> result) {
        final PsiJavaFileImpl javaFile = (PsiJavaFileImpl) element.getContainingFile();
        final String packageName = javaFile.getPackageName();
        final String fileName = javaFile.getName();
        final String interfaceName = packageName + "." + StringUtils.substringBeforeLast(fileName, decodeString(22693, 25527));
        final Project project = element.getProject();
        final String mapperName = StringUtils.substringBeforeLast(element.getContainingFile().getName(), ".");
        final String methodName = element.getText();
        
        final Module module = ModuleUtilCore.findModuleForPsiElement(element);
        if (module == null) {
            return;
        }
        
        final Set<XmlTag> statements = new HashSet<XmlTag>();
        final GlobalSearchScope scope = GlobalSearchScope.moduleScope(module);
        
        final PsiFile[] mapperFiles = FilenameIndex.getFilesByName(project, mapperName + decodeString(22698, 30469), scope);
        if (Emptiness.isNotEmpty(mapperFiles)) {
            for (final PsiFile mapperFile : mapperFiles) {
                final XmlTag rootTag = ((XmlFileImpl) mapperFile).getRootTag();
                if (rootTag == null) {
                    continue;
                }
                final String mapperNamespace = rootTag.getAttributeValue(decodeString(22694, 22753));
                
                if (interfaceName.equals(mapperNamespace)) {
                    final XmlTag[] subTags = rootTag.getSubTags();
                    
                    if (!Emptiness.isEmpty(subTags)) {
                        for (final XmlTag tag : subTags) {
                            final boolean isStatement = XmlTags.names.contains(tag.getName().toLowerCase());
                            
                            if (isStatement && methodName.equals(tag.getAttributeValue(decodeString(22699, 1966)))) {
                                statements.add(tag);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            final FileType xmlFileType = FileTypeManager.getInstance().getStdFileType(decodeString(22690, -2719));
            final Collection<VirtualFile> files = FileTypeIndex.getFiles(xmlFileType, scope);
            
            for (final VirtualFile virtualFile : files) {
                final PsiFile file = PsiManager.getInstance(project).findFile(virtualFile);
                if (!(file instanceof XmlFileImpl)) {
                    continue;
                }

                final XmlTag rootTag = ((XmlFileImpl) file).getRootTag();
                if (rootTag == null) {
                    continue;
                }
                
                final String mapperNamespace = rootTag.getAttributeValue(decodeString(22694, 22753));
                if (mapperNamespace == null || !interfaceName.equals(mapperNamespace)) {
                    continue;
                }
                
                final XmlTag[] subTags = rootTag.getSubTags();
                if (Emptiness.isEmpty(subTags)) {
                    continue;
                }

                for (final XmlTag tag : subTags) {
                    final boolean isStatement = XmlTags.names.contains(tag.getName().toLowerCase());

                    if (isStatement && methodName.equals(tag.getAttributeValue(decodeString(22699, 1966)))) {
                        statements.add(tag);
                        break;
                    }
                }
            }
        }

        final boolean found = Emptiness.isNotEmpty(statements);
        
        if (found) {
            final NavigationGutterIconBuilder<PsiElement> builder = NavigationGutterIconBuilder.create(Icons.gutter).setTargets(statements).setTooltipText(decodeString(22697, 31683));
            result.add(builder.createLineMarkerInfo(element));
        }
    }

    // Decodes the encrypted string constant selected by index, using the key; results are cached.
    private static String decodeString(int index, int key) {
        int slot = (index ^ 0x58ae) & 0xffff;
        if (cache[slot] == null) {
            char[] chars = strings[slot].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 135;
                    break;
                case 1:
                    seed = 16;
                    break;
                case 2:
                    seed = 118;
                    break;
                case 3:
                    seed = 245;
                    break;
                case 4:
                    seed = 178;
                    break;
                case 5:
                    seed = 104;
                    break;
                case 6:
                    seed = 184;
                    break;
                case 7:
                    seed = 52;
                    break;
                case 8:
                    seed = 69;
                    break;
                case 9:
                    seed = 161;
                    break;
                case 10:
                    seed = 147;
                    break;
                case 11:
                    seed = 152;
                    break;
                case 12:
                    seed = 14;
                    break;
                case 13:
                    seed = 78;
                    break;
                case 14:
                    seed = 113;
                    break;
                case 15:
                    seed = 236;
                    break;
                case 16:
                    seed = 139;
                    break;
                case 17:
                    seed = 250;
                    break;
                case 18:
                    seed = 59;
                    break;
                case 19:
                    seed = 162;
                    break;
                case 20:
                    seed = 230;
                    break;
                case 21:
                    seed = 172;
                    break;
                case 22:
                    seed = 18;
                    break;
                case 23:
                    seed = 198;
                    break;
                case 24:
                    seed = 171;
                    break;
                case 25:
                    seed = 10;
                    break;
                case 26:
                    seed = 0;
                    break;
                case 27:
                    seed = 41;
                    break;
                case 28:
                    seed = 42;
                    break;
                case 29:
                    seed = 110;
                    break;
                case 30:
                    seed = 235;
                    break;
                case 31:
                    seed = 87;
                    break;
                case 32:
                    seed = 43;
                    break;
                case 33:
                    seed = 61;
                    break;
                case 34:
                    seed = 214;
                    break;
                case 35:
                    seed = 144;
                    break;
                case 36:
                    seed = 151;
                    break;
                case 37:
                    seed = 33;
                    break;
                case 38:
                    seed = 209;
                    break;
                case 39:
                    seed = 6;
                    break;
                case 40:
                    seed = 114;
                    break;
                case 41:
                    seed = 163;
                    break;
                case 42:
                    seed = 72;
                    break;
                case 43:
                    seed = 166;
                    break;
                case 44:
                    seed = 251;
                    break;
                case 45:
                    seed = 97;
                    break;
                case 46:
                    seed = 65;
                    break;
                case 47:
                    seed = 167;
                    break;
                case 48:
                    seed = 47;
                    break;
                case 49:
                    seed = 64;
                    break;
                case 50:
                    seed = 86;
                    break;
                case 51:
                    seed = 149;
                    break;
                case 52:
                    seed = 193;
                    break;
                case 53:
                    seed = 159;
                    break;
                case 54:
                    seed = 117;
                    break;
                case 55:
                    seed = 77;
                    break;
                case 56:
                    seed = 224;
                    break;
                case 57:
                    seed = 70;
                    break;
                case 58:
                    seed = 226;
                    break;
                case 59:
                    seed = 120;
                    break;
                case 60:
                    seed = 241;
                    break;
                case 61:
                    seed = 157;
                    break;
                case 62:
                    seed = 197;
                    break;
                case 63:
                    seed = 19;
                    break;
                case 64:
                    seed = 203;
                    break;
                case 65:
                    seed = 233;
                    break;
                case 66:
                    seed = 213;
                    break;
                case 67:
                    seed = 56;
                    break;
                case 68:
                    seed = 177;
                    break;
                case 69:
                    seed = 125;
                    break;
                case 70:
                    seed = 101;
                    break;
                case 71:
                    seed = 207;
                    break;
                case 72:
                    seed = 228;
                    break;
                case 73:
                    seed = 37;
                    break;
                case 74:
                    seed = 4;
                    break;
                case 75:
                    seed = 141;
                    break;
                case 76:
                    seed = 91;
                    break;
                case 77:
                    seed = 175;
                    break;
                case 78:
                    seed = 158;
                    break;
                case 79:
                    seed = 242;
                    break;
                case 80:
                    seed = 49;
                    break;
                case 81:
                    seed = 211;
                    break;
                case 82:
                    seed = 132;
                    break;
                case 83:
                    seed = 227;
                    break;
                case 84:
                    seed = 145;
                    break;
                case 85:
                    seed = 85;
                    break;
                case 86:
                    seed = 106;
                    break;
                case 87:
                    seed = 28;
                    break;
                case 88:
                    seed = 195;
                    break;
                case 89:
                    seed = 255;
                    break;
                case 90:
                    seed = 222;
                    break;
                case 91:
                    seed = 89;
                    break;
                case 92:
                    seed = 131;
                    break;
                case 93:
                    seed = 170;
                    break;
                case 94:
                    seed = 229;
                    break;
                case 95:
                    seed = 223;
                    break;
                case 96:
                    seed = 243;
                    break;
                case 97:
                    seed = 218;
                    break;
                case 98:
                    seed = 24;
                    break;
                case 99:
                    seed = 11;
                    break;
                case 100:
                    seed = 176;
                    break;
                case 101:
                    seed = 21;
                    break;
                case 102:
                    seed = 71;
                    break;
                case 103:
                    seed = 74;
                    break;
                case 104:
                    seed = 20;
                    break;
                case 105:
                    seed = 46;
                    break;
                case 106:
                    seed = 200;
                    break;
                case 107:
                    seed = 179;
                    break;
                case 108:
                    seed = 155;
                    break;
                case 109:
                    seed = 119;
                    break;
                case 110:
                    seed = 238;
                    break;
                case 111:
                    seed = 201;
                    break;
                case 112:
                    seed = 23;
                    break;
                case 113:
                    seed = 216;
                    break;
                case 114:
                    seed = 44;
                    break;
                case 115:
                    seed = 22;
                    break;
                case 116:
                    seed = 2;
                    break;
                case 117:
                    seed = 107;
                    break;
                case 118:
                    seed = 34;
                    break;
                case 119:
                    seed = 7;
                    break;
                case 120:
                    seed = 39;
                    break;
                case 121:
                    seed = 66;
                    break;
                case 122:
                    seed = 248;
                    break;
                case 123:
                    seed = 67;
                    break;
                case 124:
                    seed = 99;
                    break;
                case 125:
                    seed = 249;
                    break;
                case 126:
                    seed = 35;
                    break;
                case 127:
                    seed = 25;
                    break;
                case 128:
                    seed = 220;
                    break;
                case 129:
                    seed = 244;
                    break;
                case 130:
                    seed = 174;
                    break;
                case 131:
                    seed = 9;
                    break;
                case 132:
                    seed = 54;
                    break;
                case 133:
                    seed = 240;
                    break;
                case 134:
                    seed = 154;
                    break;
                case 135:
                    seed = 48;
                    break;
                case 136:
                    seed = 109;
                    break;
                case 137:
                    seed = 57;
                    break;
                case 138:
                    seed = 116;
                    break;
                case 139:
                    seed = 252;
                    break;
                case 140:
                    seed = 105;
                    break;
                case 141:
                    seed = 187;
                    break;
                case 142:
                    seed = 239;
                    break;
                case 143:
                    seed = 75;
                    break;
                case 144:
                    seed = 93;
                    break;
                case 145:
                    seed = 127;
                    break;
                case 146:
                    seed = 50;
                    break;
                case 147:
                    seed = 136;
                    break;
                case 148:
                    seed = 137;
                    break;
                case 149:
                    seed = 84;
                    break;
                case 150:
                    seed = 96;
                    break;
                case 151:
                    seed = 192;
                    break;
                case 152:
                    seed = 129;
                    break;
                case 153:
                    seed = 254;
                    break;
                case 154:
                    seed = 30;
                    break;
                case 155:
                    seed = 148;
                    break;
                case 156:
                    seed = 60;
                    break;
                case 157:
                    seed = 124;
                    break;
                case 158:
                    seed = 146;
                    break;
                case 159:
                    seed = 185;
                    break;
                case 160:
                    seed = 123;
                    break;
                case 161:
                    seed = 79;
                    break;
                case 162:
                    seed = 108;
                    break;
                case 163:
                    seed = 130;
                    break;
                case 164:
                    seed = 225;
                    break;
                case 165:
                    seed = 121;
                    break;
                case 166:
                    seed = 3;
                    break;
                case 167:
                    seed = 160;
                    break;
                case 168:
                    seed = 26;
                    break;
                case 169:
                    seed = 82;
                    break;
                case 170:
                    seed = 90;
                    break;
                case 171:
                    seed = 180;
                    break;
                case 172:
                    seed = 232;
                    break;
                case 173:
                    seed = 40;
                    break;
                case 174:
                    seed = 55;
                    break;
                case 175:
                    seed = 92;
                    break;
                case 176:
                    seed = 100;
                    break;
                case 177:
                    seed = 246;
                    break;
                case 178:
                    seed = 215;
                    break;
                case 179:
                    seed = 212;
                    break;
                case 180:
                    seed = 217;
                    break;
                case 181:
                    seed = 45;
                    break;
                case 182:
                    seed = 234;
                    break;
                case 183:
                    seed = 5;
                    break;
                case 184:
                    seed = 73;
                    break;
                case 185:
                    seed = 134;
                    break;
                case 186:
                    seed = 191;
                    break;
                case 187:
                    seed = 29;
                    break;
                case 188:
                    seed = 133;
                    break;
                case 189:
                    seed = 31;
                    break;
                case 190:
                    seed = 253;
                    break;
                case 191:
                    seed = 150;
                    break;
                case 192:
                    seed = 186;
                    break;
                case 193:
                    seed = 128;
                    break;
                case 194:
                    seed = 111;
                    break;
                case 195:
                    seed = 153;
                    break;
                case 196:
                    seed = 183;
                    break;
                case 197:
                    seed = 94;
                    break;
                case 198:
                    seed = 81;
                    break;
                case 199:
                    seed = 231;
                    break;
                case 200:
                    seed = 237;
                    break;
                case 201:
                    seed = 208;
                    break;
                case 202:
                    seed = 32;
                    break;
                case 203:
                    seed = 17;
                    break;
                case 204:
                    seed = 210;
                    break;
                case 205:
                    seed = 36;
                    break;
                case 206:
                    seed = 247;
                    break;
                case 207:
                    seed = 27;
                    break;
                case 208:
                    seed = 58;
                    break;
                case 209:
                    seed = 88;
                    break;
                case 210:
                    seed = 140;
                    break;
                case 211:
                    seed = 126;
                    break;
                case 212:
                    seed = 138;
                    break;
                case 213:
                    seed = 156;
                    break;
                case 214:
                    seed = 194;
                    break;
                case 215:
                    seed = 169;
                    break;
                case 216:
                    seed = 38;
                    break;
                case 217:
                    seed = 80;
                    break;
                case 218:
                    seed = 83;
                    break;
                case 219:
                    seed = 202;
                    break;
                case 220:
                    seed = 199;
                    break;
                case 221:
                    seed = 181;
                    break;
                case 222:
                    seed = 219;
                    break;
                case 223:
                    seed = 115;
                    break;
                case 224:
                    seed = 221;
                    break;
                case 225:
                    seed = 62;
                    break;
                case 226:
                    seed = 95;
                    break;
                case 227:
                    seed = 196;
                    break;
                case 228:
                    seed = 165;
                    break;
                case 229:
                    seed = 168;
                    break;
                case 230:
                    seed = 63;
                    break;
                case 231:
                    seed = 190;
                    break;
                case 232:
                    seed = 205;
                    break;
                case 233:
                    seed = 103;
                    break;
                case 234:
                    seed = 122;
                    break;
                case 235:
                    seed = 1;
                    break;
                case 236:
                    seed = 206;
                    break;
                case 237:
                    seed = 12;
                    break;
                case 238:
                    seed = 98;
                    break;
                case 239:
                    seed = 164;
                    break;
                case 240:
                    seed = 8;
                    break;
                case 241:
                    seed = 204;
                    break;
                case 242:
                    seed = 189;
                    break;
                case 243:
                    seed = 102;
                    break;
                case 244:
                    seed = 68;
                    break;
                case 245:
                    seed = 142;
                    break;
                case 246:
                    seed = 15;
                    break;
                case 247:
                    seed = 173;
                    break;
                case 248:
                    seed = 143;
                    break;
                case 249:
                    seed = 182;
                    break;
                case 250:
                    seed = 188;
                    break;
                case 251:
                    seed = 51;
                    break;
                case 252:
                    seed = 76;
                    break;
                case 253:
                    seed = 112;
                    break;
                case 254:
                    seed = 53;
                    break;
                default:
                    seed = 13;
                    break;
            }

            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int position = 0; position < chars.length; position++) {
                char current = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }

            cache[slot] = new String(chars).intern();
        }

        return cache[slot];
    }

    // Unpacks the encrypted string table from two length-prefixed blocks.
    static  {
        String[] decoded = new String[13];
        int count = 0;
        String data = " \u0004O\u000b~,\u0001 \u0001 $R\u0084(\u0082Z\u00abZ\u00ec\n\u0003&\u00c0\u00d7G\u00a1z(\u00f6U\u00d9&\u00e5\u00bb\u00db\u00dad\u00ce\u0084\u0083\u00ef\u001dD\u00f1\u0094\u00f04\u0004\u00a6Fn/\u0002\u00fc>\u001eJt\u008a\u00dd.\u0009\u00b5\u00a2\u00aa\u00da\u008f\u00f4\u00e3{+U\u0097\u00dc\u00a2\u009c\u00d8Mj\u00c4?\u00cc|\u009b\\\u0014$\u00d9\u009a\u00f6\u008b\u00e1nT7\u00c6go\u00d6!\u0001i\u00f3\u00b5\u00c7\u00e6\u00ffP!u|;p\u0099/\u00b1\u000f\u00845\u00e70\u00c5i\u0009E\u00f7Z*\u0018\u00c6\u00e8\u0017\u00a3\u0001 \u0001 ";
        int dataLength = " \u0004O\u000b~,\u0001 \u0001 $R\u0084(\u0082Z\u00abZ\u00ec\n\u0003&\u00c0\u00d7G\u00a1z(\u00f6U\u00d9&\u00e5\u00bb\u00db\u00dad\u00ce\u0084\u0083\u00ef\u001dD\u00f1\u0094\u00f04\u0004\u00a6Fn/\u0002\u00fc>\u001eJt\u008a\u00dd.\u0009\u00b5\u00a2\u00aa\u00da\u008f\u00f4\u00e3{+U\u0097\u00dc\u00a2\u009c\u00d8Mj\u00c4?\u00cc|\u009b\\\u0014$\u00d9\u009a\u00f6\u008b\u00e1nT7\u00c6go\u00d6!\u0001i\u00f3\u00b5\u00c7\u00e6\u00ffP!u|;p\u0099/\u00b1\u000f\u00845\u00e70\u00c5i\u0009E\u00f7Z*\u0018\u00c6\u00e8\u0017\u00a3\u0001 \u0001 ".length();
        int chunkLength = 6;
        int position = -1;
        boolean lastBlock = false;

        while (true) {
            position++;
            String chunk = data.substring(position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int charIndex = 0;
            do {
                int mask;
                switch (charIndex % 7) {
                    case 0:
                        mask = 88;
                        break;
                    case 1:
                        mask = 124;
                        break;
                    case 2:
                        mask = 55;
                        break;
                    case 3:
                        mask = 115;
                        break;
                    case 4:
                        mask = 6;
                        break;
                    case 5:
                        mask = 84;
                        break;
                    default:
                        mask = 87;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ mask);
                charIndex++;
            } while (charIndex < chars.length);

            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "R\u00c6\u00fcuS\u0003\u0091\u0014\u0011";
            dataLength = "R\u00c6\u00fcuS\u0003\u0091\u0014\u0011".length();
            chunkLength = 5;
            position = -1;
            lastBlock = true;
        }

        strings = decoded;
        cache = new String[13];
    }
}
