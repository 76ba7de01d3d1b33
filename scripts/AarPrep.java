// Run by exec-maven-plugin as a JDK single-file program:
//   java scripts/AarPrep.java <target> <framework-res.apk> <android-all.jar>
// 1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}:
//    classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test)
//    res/ -> target/aar-res/<aar>/res (patched so that aapt v1 accepts it, see patchValues)
// 2. runs Debian's aapt (v1): R.java for the app package; each library package gets an R.java with its own
//    symbols (from its R.txt, values from the app's R.txt), or all symbols via aapt --extra-packages
//    (-Daapt.extraPackages=true); sources in target/generated-sources/aapt, compiled resources in target/resources.ap_
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import java.net.URLClassLoader;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AarPrep {
  /**
   * Captures the macro name in group 1; expand looks it up in the map that patchValues fills from
   * <macro> elements.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Runs in a fixed order: unpack AARs, patch library res, declare forward ids, build the
   * framework extension, run aapt package, then write library R classes. Arguments are target dir,
   * framework-res apk and android-all jar, in that order.
   */
  public static void main(String[] a) throws Exception {
    Path target = Paths.get(a[0]).toAbsolutePath();
    String framework = a[1];
    Path androidAll = Paths.get(a[2]);
    // The working directory is the project root: src/main/res and src/main/AndroidManifest.xml are
    // resolved against it.
    Path base = Paths.get("").toAbsolutePath();
    if (!Files.isRegularFile(Paths.get(framework)))
      fail(framework + " missing: run scripts/install-deps.sh (apt-get install aapt android-framework-res)");

    Path resOut = target.resolve("aar-res");
    Path gen = target.resolve("generated-sources/aapt");
    // Both output trees are cleared so res and R sources from AARs no longer present cannot reach
    // aapt. target/classes is not cleared, so jar contents overwrite earlier copies in place.
    deleteTree(resOut);
    deleteTree(gen);
    Files.createDirectories(gen);

    // Boolean.getBoolean reads the system property, true only for -Daapt.extraPackages=true; unset
    // or any other value means per-library R classes.
    boolean extraPackages = Boolean.getBoolean("aapt.extraPackages");
    // Keyed by library package and sorted, so R.java generation order is stable. The set merges
    // symbols when two AARs declare the same package.
    Map<String, Set<String>> librarySymbols = new TreeMap<>();
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    // main is processed first. Only main AARs contribute res, packages and R symbols; test AARs
    // only add classes to test-classes.
    for (String scope : List.of("main", "test")) {
      Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      Files.createDirectories(classesOut);
      Path dir = target.resolve("aar").resolve(scope);
      if (!Files.isDirectory(dir)) continue;
      List<Path> aars;
      try (Stream<Path> s = Files.list(dir)) {
        // Sorting fixes the order, so when two jars hold the same class the AAR later in name
        // order wins through REPLACE_EXISTING.
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : aars) {
        // For example foo.aar gives the name foo, and its res files land under aar-res/foo/res.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path libRes = resOut.resolve(name).resolve("res");
        String manifest = null;
        String rTxt = "";
        try (ZipFile zf = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(zf.entries())) {
            String n = e.getName();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = zf.getInputStream(e)) { unzipJar(in, classesOut); }
            } else if (n.equals("R.txt")) {
              rTxt = new String(zf.getInputStream(e).readAllBytes(), "UTF-8");
            } else if (n.equals("AndroidManifest.xml")) {
              manifest = new String(zf.getInputStream(e).readAllBytes(), "UTF-8");
            } else if (scope.equals("main") && n.startsWith("res/") && !e.isDirectory()) {
              // Stripping the four characters of "res/" maps res/layout/x.xml to
              // libRes/layout/x.xml.
              Path out = libRes.resolve(n.substring(4));
              Files.createDirectories(out.getParent());
              try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
          }
        }
        // AARs with a blank or absent R.txt get no R class and add no package. Otherwise the
        // manifest must carry a package attribute, or the run exits.
        if (scope.equals("main") && !rTxt.isBlank()) {
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
          if (!m.find()) fail("no package in " + aar);
          packages.add(m.group(1));
          librarySymbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(symbolKeys(rTxt));
        }
        // libRes exists only when a main AAR held at least one res file.
        if (Files.isDirectory(libRes)) resDirs.add(libRes);
      }
    }

    // aapt v1 does not know the aapt2-only syntax that AGP writes into AAR res: fix it up
    Map<String, String> macros = new HashMap<>();
    // macros is shared by all library dirs because a macro defined in one library may be used in
    // another.
    for (Path r : resDirs) {
      // Holds ids this dir defines in values: <id> shorthand that patchValues rewrites plus
      // existing <item type="id">. writeForwardIds declares only the rest, so it must run after
      // patchValues.
      Set<String> definedIds = new HashSet<>();
      for (Path f : valuesFiles(r)) patchValues(f, macros, definedIds);
      writeForwardIds(r, r.resolve("values/aapt1-forward-ids.xml"), definedIds);
    }
    // Inlining waits until every dir is patched, because a dir may use a macro defined in a dir
    // handled later.
    if (!macros.isEmpty()) for (Path r : resDirs) inlineMacros(r, macros);
    // the app's own res may use @id/x before @+id/x (aapt2 allows it): define those ids in an extra res dir
    Path appRes = base.resolve("src/main/res");
    // The extra ids dir lives under aar-res, so deleteTree clears it each run and src/main/res is
    // never written to.
    Path appIds = resOut.resolve("_app-ids/res");
    Files.createDirectories(appIds);
    Set<String> appDefined = new HashSet<>();
    // The app's values are only read for ids, never patched.
    for (Path f : valuesFiles(appRes)) collectValueIds(f, appDefined);
    writeForwardIds(appRes, appIds.resolve("values/ids.xml"), appDefined);
    // Index 0 puts the app ids dir first among the -S dirs that follow appRes itself.
    resDirs.add(0, appIds);

    // framework resources newer than Debian's API 29 framework-res (android:lStar, @android:color/system_*...):
    // build a small extra "android" package with their real ids, taken from android.R in android-all
    List<Path> allRes = new ArrayList<>(resDirs);
    allRes.add(0, appRes);
    Path ext = buildFrameworkExt(target, framework, androidAll, allRes);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", framework));
    // Index 2 is right after "aapt" and "package", ahead of the existing -I for framework-res.
    if (ext != null) cmd.addAll(2, List.of("-I", ext.toString())); // must come before framework-res.apk
    cmd.addAll(List.of("-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (extraPackages && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // --output-text-symbols writes target/R.txt, which writeLibraryR reads afterwards.
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", target.toString(),
        "-F", target.resolve("resources.ap_").toString()));
    System.out.println("[aapt] " + String.join(" ", cmd));
    Process p;
    try {
      // stderr is merged into stdout, so the single loop below drains everything. Reading it all
      // before waitFor keeps aapt from stalling on a full pipe.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run aapt (" + e.getMessage() + "): run scripts/install-deps.sh");
      // fail has already exited; return only lets the compiler see p as assigned.
      return;
    }
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"))) {
      for (String line; (line = r.readLine()) != null; ) {
        // expected noise from looking up the newer ids of android-ext.apk in API 29's framework-res
        if (line.contains("is beyond type entryCount") || line.contains("entry count inconsistent")) continue;
        System.out.println(line);
      }
    }
    int rc = p.waitFor();
    if (rc != 0) fail("aapt failed with exit code " + rc);

    // Library R classes (what AGP does): each library's own symbols (its R.txt), with the app's final values
    if (!extraPackages) writeLibraryR(target.resolve("R.txt"), librarySymbols, gen);
  }

  /** "type name" keys of an R.txt ("int attr foo 0x7f010000", "int[] styleable Bar { ... }") */
  static List<String> symbolKeys(String rTxt) {
    // Splitting into at most 4 fields keeps the "{ ... }" of styleable arrays in one piece. "int
    // attr foo 0x7f010000" yields "attr foo". Blank lines and an empty R.txt give fewer than 3
    // fields and add nothing.
    List<String> keys = new ArrayList<>();
    for (String line : rTxt.split("\n")) {
      String[] f = line.trim().split(" ", 4);
      if (f.length >= 3) keys.add(f[1] + " " + f[2]);
    }
    return keys;
  }

  /**
   * Gives each library an R class with only its own symbols, typed and valued from the app's
   * R.txt. Each resource type becomes a nested class, mirroring aapt's layout.
   */
  static void writeLibraryR(Path appRTxt, Map<String, Set<String>> librarySymbols, Path gen) throws IOException {
    Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(appRTxt)) {
      String[] f = line.trim().split(" ", 4);
      // The value field is kept verbatim, so "int[] styleable Bar { 0x7f010000 }" becomes the Java
      // array initializer public static final int[] Bar = { 0x7f010000 };
      if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> lib : librarySymbols.entrySet()) {
      // Sorted by type, so nested classes appear in a stable order.
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String key : lib.getValue()) {
        String[] v = app.get(key);
        // A library symbol with no entry in the app's R.txt is left out and counted; the count
        // covers all libraries together.
        if (v == null) { missing++; continue; }
        // The key "styleable Bar_android_x" splits at the first space into type "styleable" and
        // name "Bar_android_x".
        String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
        byType.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final ")
            .append(v[0]).append(' ').append(name).append(" = ").append(v[1]).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* generated by scripts/AarPrep.java from R.txt */\npackage ")
          .append(lib.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> e : byType.entrySet())
        src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
            .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
      // Package a.b is written to gen/a/b/R.java.
      Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.append("}\n"));
    }
    if (missing > 0) System.out.println("[aapt] note: " + missing + " library R.txt symbols have no resource in the app (left out)");
  }

  /**
   * Copies a jar stream's entries into a classes dir. Manifest and module-info entries are skipped
   * so merged jars do not overwrite each other's.
   */
  static void unzipJar(InputStream in, Path out) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      Path f = out.resolve(n).normalize();
      // Entry names like ../x that normalize outside out are skipped.
      if (!f.startsWith(out)) continue;
      Files.createDirectories(f.getParent());
      // Copying from the ZipInputStream reads only the current entry's bytes.
      Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * Matches qualified folders such as values-v21 or values-night too, sorted for a fixed patch
   * order. The res dir must exist, or Files.walk throws.
   */
  static List<Path> valuesFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_REF = Pattern.compile(
      "[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)|android:([A-Za-z0-9_]+)\\s*=|name=\"android:([A-Za-z0-9_]+)\"");

  /** ids used as @id/x or @+id/x in res XML files but not defined in values: aapt v1 rejects forward @id refs. */
  static void writeForwardIds(Path res, Path out, Set<String> defined) throws IOException {
    // Sorted and deduplicated. Only non-values XML is scanned, so @+id/title in a layout with no
    // values entry for title yields <item type="id" name="title"/>.
    Set<String> ids = new TreeSet<>();
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")
          && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = ID_REF.matcher(Files.readString(f));
        while (m.find()) ids.add(m.group(1));
      }
    }
    ids.removeAll(defined);
    // No file is written when every used id is already defined.
    if (ids.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("</resources>\n"));
  }

  /**
   * Only direct children of <resources> are read, and both the <id> shorthand and <item type="id">
   * count.
   */
  static void collectValueIds(Path f, Set<String> ids) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      if (e.getTagName().equals("id") || (e.getTagName().equals("item") && e.getAttribute("type").equals("id")))
        ids.add(e.getAttribute("name"));
    }
  }

  /**
   * Returns null when framework-res already has every android: resource the res dirs use.
   * Otherwise it builds and returns a small apk defining the rest with their android.R ids.
   */
  static Path buildFrameworkExt(Path target, String framework, Path androidAll, List<Path> resDirs) throws Exception {
    // 1. every android:type/name the res dirs refer to
    Set<String> used = new TreeSet<>();
    for (Path r : resDirs) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = ANDROID_REF.matcher(Files.readString(f));
          while (m.find()) {
            // ?android:attr/lStar gives attr/lStar. ?android:colorAccent has no type and gives
            // attr/colorAccent. android:lStar="..." matches group 3 and also gives attr/lStar.
            if (m.group(2) != null) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
            else used.add("attr/" + (m.group(3) != null ? m.group(3) : m.group(4)));
          }
        }
      }
    }
    // 2. minus what Debian's framework-res (API 29) has
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> known = new HashSet<>();
    // Lines of the form "spec resource 0x........ android:type/name:" give keys such as
    // attr/theme, the same format as the used set.
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]{8} android:([a-z]+/[A-Za-z0-9_.]+):")
        .matcher(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    while (m.find()) known.add(m.group(1));
    // The output is read fully before waitFor. A failed dump, or one with no matching lines, exits
    // the run.
    if (p.waitFor() != 0 || known.isEmpty()) fail("aapt dump resources " + framework + " failed");
    used.removeAll(known);
    used.remove("attr/id"); // false positive of the regex on @android:id refs without type
    if (used.isEmpty()) return null;
    // 3. real ids from the SDK's android.R (android-all jar)
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder pub = new StringBuilder();
    // A null parent means android.R is loaded from the android-all jar and not from this program's
    // classpath.
    try (URLClassLoader cl = new URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (String tn : used) {
        String type = tn.substring(0, tn.indexOf('/')), name = tn.substring(tn.indexOf('/') + 1);
        int id;
        try {
          // R field names use '_' where resource names use '.', so style Theme.Foo is read from
          // field Theme_Foo. getInt(null) reads the static constant.
          id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
        } catch (ReflectiveOperationException e) {
          System.err.println("AarPrep: warning: android:" + tn + " is in neither framework-res nor android.R");
          continue;
        }
        String def;
        switch (type) {
          // Only names in ATTR_FORMATS get a format; all other new attrs are declared without one.
          case "attr": def = "<attr name=\"" + name + "\"" + (ATTR_FORMATS.containsKey(name) ? " format=\"" + ATTR_FORMATS.get(name) + "\"" : "") + "/>"; break;
          // Every stub holds a placeholder value: transparent color, 0dp, empty string, false, 0
          // or an empty style. The ids come from the matching <public> entries.
          case "color": case "drawable": def = "<" + type + " name=\"" + name + "\">#00000000</" + type + ">"; break;
          case "dimen": def = "<dimen name=\"" + name + "\">0dp</dimen>"; break;
          case "string": def = "<string name=\"" + name + "\"></string>"; break;
          case "bool": def = "<bool name=\"" + name + "\">false</bool>"; break;
          case "integer": def = "<integer name=\"" + name + "\">0</integer>"; break;
          case "style": def = "<style name=\"" + name + "\"/>"; break;
          case "id": def = "<item type=\"id\" name=\"" + name + "\"/>"; break;
          default:
            System.err.println("AarPrep: warning: cannot stub android:" + tn);
            continue;
        }
        values.append("  ").append(def).append("\n");
        // %08x zero-pads, so id 16842752 prints as 0x01010000.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      }
    }
    Path dir = target.resolve("android-ext");
    Files.createDirectories(dir.resolve("res/values"));
    // Stub definitions and <public> entries go into one values file, closed by a single
    // </resources>.
    Files.writeString(dir.resolve("res/values/values.xml"), values + pub.toString() + "</resources>\n");
    // Package "android" makes @android: references resolve into this apk next to framework-res.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("android-ext.apk");
    // -x: "extending" (framework) resource ids, package id 0x01
    int rc = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start().waitFor();
    if (rc != 0) fail("building " + apk + " failed");
    System.out.println("[aapt] framework extension for " + used.size() + " newer framework resources: " + apk);
    return apk;
  }

  /** formats of newer framework attrs that libraries set in XML (aapt v1 needs them to encode the value) */
  static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

  /**
   * Rewrites only top-level children of <resources>. The file is re-serialized only when something
   * changed, so untouched files keep their formatting.
   */
  static void patchValues(Path f, Map<String, String> macros, Set<String> definedIds) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    Element root = doc.getDocumentElement();
    boolean changed = false;
    // next is saved first because replaceChild and removeChild detach n, after which its sibling
    // link is lost.
    for (Node n = root.getFirstChild(), next; n != null; n = next) {
      next = n.getNextSibling();
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      switch (e.getTagName()) {
        case "id": { // aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          // The detached element still holds its attributes, so the name can be read after the
          // replacement.
          definedIds.add(e.getAttribute("name"));
          changed = true;
          break;
        }
        case "item":
          if (e.getAttribute("type").equals("id")) definedIds.add(e.getAttribute("name"));
          break;
        case "dimen": // aapt2 accepts <dimen>30%</dimen>; aapt v1 only as <item type="dimen" format="fraction">
          // <dimen name="x">30%</dimen> becomes <item type="dimen" format="fraction"
          // name="x">30%</item>.
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = doc.createElement("item");
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setAttribute("name", e.getAttribute("name"));
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e);
            changed = true;
          }
          break;
        case "macro": // aapt2 macros: remember and inline @macro/x references afterwards
          // Names share one map across all dirs, so a later definition of the same macro replaces
          // an earlier one.
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
          root.removeChild(e);
          changed = true;
          break;
        case "declare-styleable": {
          // seen is per styleable, so the same attr in two styleables is kept in both. Within one
          // styleable the first occurrence stays.
          Set<String> seen = new HashSet<>();
          for (Node c = e.getFirstChild(), cn; c != null; c = cn) {
            cn = c.getNextSibling();
            if (!(c instanceof Element) || !((Element) c).getTagName().equals("attr")) continue;
            Element attr = (Element) c;
            String an = attr.getAttribute("name");
            if (!seen.add(an)) { // aapt2 tolerates the same attr twice in one styleable, aapt v1 does not
              e.removeChild(c);
              changed = true;
            } else if (an.startsWith("android:") && attr.hasAttribute("format")) {
              // aapt v1: a format on a framework attr is a redefinition ("has already been defined")
              attr.removeAttribute("format");
              changed = true;
            }
          }
          break;
        }
        default:
      }
    }
    if (changed) write(doc, f);
  }

  static void inlineMacros(Path res, Map<String, String> macros) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String t = Files.readString(f);
      // Files without a macro reference are not rewritten.
      if (!t.contains("@macro/")) continue;
      Files.writeString(f, expand(t, macros, 0));
    }
  }

  static String expand(String t, Map<String, String> macros, int depth) {
    if (depth > 10) throw new IllegalStateException("macro recursion: " + t);
    Matcher m = MACRO_REF.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      // An undefined macro name throws and ends the run with a stack trace.
      if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
      // quoteReplacement keeps $ and \ in macro values literal.
      m.appendReplacement(sb, Matcher.quoteReplacement(expand(v, macros, depth + 1)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void write(Document doc, Path f) throws Exception {
    // The identity transformer writes the DOM back unchanged, with no indentation set.
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream o = Files.newOutputStream(f)) {
      tr.transform(new DOMSource(doc), new StreamResult(o));
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes files and children before their parent directories.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  /**
   * Exit status 1 tells the calling build that preparation failed.
   */
  static void fail(String msg) {
    System.err.println("AarPrep: " + msg);
    System.exit(1);
  }
}
