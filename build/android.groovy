// Android library (AAR) support for a plain Maven build, run by gmavenplus-plugin (goal execute) in
// phase initialize. No Android Gradle plugin, no Android SDK: Debian's aapt (v1) + framework-res.apk.
//
// 1. Resolves the dependency graph of the project's dependencies itself (Maven Resolver API) with
//    Gradle's rules: the highest version of each groupId:artifactId wins whatever type (jar/aar) a POM
//    names it with; the <dependencyManagement> of each POM (Gradle's dependency constraints, e.g. one
//    version for all of androidx.lifecycle) takes part; the project's dependencyManagement is forced.
//    AAR POMs often name other AARs as type jar: a missing .jar is retried as .aar.
// 2. Unpacks every AAR to target/aar/<groupId>/<artifactId>-<version>/ (res/ rewritten where aapt v1
//    cannot read it, see sanitize()) and puts its classes.jar and libs/*.jar on the compile and test
//    class path by replacing the project's resolved artifacts (list: target/android-classpath.txt).
// 3. aapt package: src/main/res + every AAR's res/ (overlays, app first) linked against
//    framework-res.apk -> target/resources.ap_, R.java of the app package (-J) and R.txt; then an
//    R.java for each AAR package holding the symbols of that AAR's R.txt with the IDs of this link.
//    All to target/generated-sources/aapt (added as a compile source root).
//    The manifest linked gets the <activity> elements of test-scoped AARs (ui-test-manifest).
// 4. Writes com/android/tools/test_config.properties (Robolectric's build-system API) to
//    target/generated-test-resources/robolectric, added as a test resource folder.
//
// Properties read from the POM: android.aapt, android.frameworkRes, android.package, android.manifest,
// android.res, android.assets, android.exclude (comma-separated groupId:artifactId never put on the
// class path).

import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as AetherDependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException

def t0 = System.currentTimeMillis()
def props = project.properties
File buildDir = new File(project.build.directory)
File aarRoot = new File(buildDir, 'aar')

RepositorySystem system = session.container.lookup(RepositorySystem)
def handlerManager = session.container.lookup(ArtifactHandlerManager)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setDependencyGraphTransformer(null)          // keep every version; we mediate below
def repos = project.remoteProjectRepositories

// ---------------------------------------------------------------- 0. sources that compile
// Every file of src/main/java but those named in build/left-out.txt (android.leftOut: the sources that do
// not compile yet, one path a line relative to src/main/java, a tab and the reason) is linked into
// target/included-src, which replaces src/main/java as a compile source root; stubs/ is a second root.
File mainJava = new File(project.basedir, 'src/main/java')
File included = new File(buildDir, 'included-src')
Set<String> leftOut = new HashSet<String>()
File leftOutFile = new File(props['android.leftOut'] ?: "${project.basedir}/build/left-out.txt")
if (leftOutFile.isFile()) leftOutFile.eachLine('UTF-8') { l -> def n = l.split('\t')[0].trim(); if (n && !n.startsWith('#')) leftOut << n }
included.deleteDir(); included.mkdirs()
// Classes of an earlier build would stand in for sources now left out: every build starts from none, as a clean clone does.
new File(project.build.outputDirectory).deleteDir()
int linkedFiles = 0
mainJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = mainJava.toPath().relativize(f.toPath()).toString()
    if (rel in leftOut || !(rel.endsWith('.java') || rel.endsWith('.kt'))) return
    def link = new File(included, rel).toPath()
    java.nio.file.Files.createDirectories(link.parent)
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
    linkedFiles++
}
project.compileSourceRoots.remove(mainJava.path)
project.compileSourceRoots.remove(mainJava.absolutePath)
project.addCompileSourceRoot(included.path)
File stubsDir = new File(props['android.stubs'] ?: "${project.basedir}/stubs")
if (stubsDir.isDirectory()) project.addCompileSourceRoot(stubsDir.path)
log.info("[android] sources: ${linkedFiles} of src/main/java linked, ${leftOut.size()} left out (${leftOutFile.name})")

// ---------------------------------------------------------------- 1. collect + mediate
rs.setIgnoreArtifactDescriptorRepositories(true)   // only the project's repositories (Central); POMs name unreachable ones
def key = { g, a, c -> (c ? "$g:$a:$c" : "$g:$a").toString() }
def ga = { a -> key(a.groupId, a.artifactId, a.classifier) }
def newer = { String x, String y -> new ComparableVersion(x).compareTo(new ComparableVersion(y)) > 0 }
def extOf = { String type -> type == 'aar' ? 'aar' : 'jar' }
def classifierOf = { d -> d.type == 'test-jar' ? 'tests' : (d.classifier ?: '') }
// GAs never put on the class path (android.exclude: comma-separated groupId:artifactId)
def globalExcludes = (props['android.exclude'] ?: '').split(',')*.trim().findAll { it }
def toExclusions = { d, boolean dropWildcard ->
    d.exclusions.findAll { !(dropWildcard && it.groupId == '*' && it.artifactId == '*') }
                .collect { new Exclusion(it.groupId, it.artifactId, '*', '*') } +
        globalExcludes.collect { def (g, a) = it.split(':'); new Exclusion(g, a, '*', '*') }
}
// dependencyManagement: GA -> version, forced for the jar and the aar flavour alike
Map<String, String> forced = [:]
(project.dependencyManagement?.dependencies ?: []).each { forced[key(it.groupId, it.artifactId, it.classifier)] = it.version }
def roots = project.dependencies.collect { d ->
    def v = forced[key(d.groupId, d.artifactId, d.classifier)] ?: d.version
    new AetherDependency(new AetherArtifact(d.groupId, d.artifactId, classifierOf(d), extOf(d.type), v),
            d.scope ?: 'compile', d.isOptional(), toExclusions(d, true))
}
def managedFor = { Map<String, String> versions ->
    def out = []
    versions.each { k, v ->
        def (g, a, c) = (k.split(':') as List) + ['']
        ['jar', 'aar'].each { e -> out << new AetherDependency(new AetherArtifact(g, a, c ?: '', e, v), null) }
    }
    out
}
// Gradle publishes dependency constraints as the POM's <dependencyManagement> (AndroidX uses them to
// keep a library group on one version): they take part in "highest wins" for GAs already in the graph.
Map<String, List> constraintCache = [:]
def constraintsOf = { a ->
    def id = "${a.groupId}:${a.artifactId}:${a.version}".toString()
    if (!constraintCache.containsKey(id)) {
        def pom = new AetherArtifact(a.groupId, a.artifactId, a.classifier, 'pom', a.version)
        try {
            constraintCache[id] = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(pom, repos, null))
                    .managedDependencies.collect { it.artifact }.findAll { !it.version.startsWith('[') && !it.version.startsWith('(') }
        } catch (Exception e) { constraintCache[id] = [] }
    }
    constraintCache[id]
}

def rootNode = null
Map<String, String> selected = null
Map<String, String> extraForced = [:]
for (int round = 0; round < 8; round++) {
    rootNode = system.collectDependencies(rs, new CollectRequest(roots, managedFor(forced + extraForced), repos)).root
    Map<String, Set<String>> present = [:].withDefault { new HashSet<String>() }     // GA -> versions in the graph
    def all = new ArrayDeque(rootNode.children); def seenAll = new HashSet()
    while (!all.isEmpty()) {
        def n = all.poll(); def k = ga(n.artifact)
        present[k] << n.artifact.version
        if (seenAll.add("$k:${n.artifact.version}".toString())) all.addAll(n.children)
    }
    // Walk from the roots, descending only into the currently selected version of each GA
    def walk = { Map sel ->
        def found = [:]
        def seen = new HashSet()
        def queue = new ArrayDeque(rootNode.children)
        while (!queue.isEmpty()) {
            def n = queue.poll()
            def a = n.artifact
            def k = ga(a)
            if (!found[k] || newer(a.version, found[k])) found[k] = a.version
            if (sel != null && sel[k] != a.version) continue
            if (seen.add("$k:${a.version}".toString())) {
                queue.addAll(n.children)
                // a constraint on a Kotlin Multiplatform root (x) also holds for its variants (x-android, x-jvm)
                if (sel != null) constraintsOf(a).each { c ->
                    [ga(c), key(c.groupId, c.artifactId + '-android', c.classifier), key(c.groupId, c.artifactId + '-jvm', c.classifier)].each { ck ->
                        if (present.containsKey(ck) && (!found[ck] || newer(c.version, found[ck]))) found[ck] = c.version
                    }
                }
            }
        }
        (forced + extraForced).each { k, v -> if (found.containsKey(k)) found[k] = v }
        found
    }
    selected = walk(null)
    for (int i = 0; i < 30; i++) {
        def next = walk(selected)
        if (next == selected) break
        selected = next
    }
    // a constraint may ask for a version that is not in the graph yet: force it and collect again
    def missing = selected.findAll { k, v -> !present[k].contains(v) }
    if (!missing) break
    log.info("[android] round ${round + 1}: aligning ${missing.size()} artifacts to versions asked by constraints: ${missing.collect { k, v -> "$k:$v" }.join(', ')}")
    extraForced.putAll(missing)
}

// Scopes along the selected graph (Maven's table; runtime is treated as compile so that the
// compilers also see classes that Gradle POMs mark runtime-only)
def rank = [compile: 3, provided: 2, test: 1]
def childScope = { String parent, String child ->
    if (parent == 'test') return 'test'
    if (parent == 'provided') return 'provided'
    return 'compile'
}
def scopeOf = [:]
def nodeOf = [:]
def order = []                            // BFS order = overlay priority for resources
def seen2 = new HashSet()
def queue2 = new ArrayDeque()
rootNode.children.each { n ->
    def s = n.dependency.scope ?: 'compile'
    queue2.add([n, s == 'runtime' || s == 'system' ? 'compile' : s])
}
while (!queue2.isEmpty()) {
    def (n, s) = queue2.poll()
    def a = n.artifact
    def k = ga(a)
    if (!scopeOf[k] || rank[s] > rank[scopeOf[k]]) scopeOf[k] = s   // the widest scope that reaches any version
    if (selected[k] != a.version) continue
    if (!nodeOf.containsKey(k)) { nodeOf[k] = n; order << k }
    if (seen2.add("$k:$s".toString())) n.children.each { c -> queue2.add([c, childScope(s, c.dependency.scope)]) }
}

// ---------------------------------------------------------------- 2. resolve files, unpack AARs
def tryResolve = { List arts ->
    def reqs = arts.collect { new ArtifactRequest(it, repos, null) }
    def results
    try { results = system.resolveArtifacts(rs, reqs) } catch (ArtifactResolutionException e) { results = e.results }
    results.collectEntries { r -> [(ga(r.request.artifact)): r.resolved ? r.artifact : null] }
}
def first = tryResolve(order.collect { k -> nodeOf[k].artifact.setVersion(selected[k]) })
def retry = order.findAll { first[it] == null }.collect { k ->
    def a = nodeOf[k].artifact
    new AetherArtifact(a.groupId, a.artifactId, a.classifier, a.extension == 'aar' ? 'jar' : 'aar', selected[k])
}
def second = retry ? tryResolve(retry) : [:]

def jarHandler = handlerManager.getArtifactHandler('jar')
def mavenArtifact = { String g, String a, String v, String scope, String classifier, File f ->
    def x = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier ?: null, jarHandler)
    x.file = f
    x.resolved = true
    x
}
// aapt v1 (Debian's, Android 10) + framework-res.apk of API 29 cannot read some of what newer AARs
// hold (aapt2 can). sanitize() rewrites the unpacked copy of an AAR's res/:
//  - <id name="x"/>                        -> <item type="id" name="x"/>
//  - res/navigation*/ (no such type in v1) -> res/xml*/, @navigation/ -> @xml/ (R.navigation.x aliased)
//  - <attr format=".." name="android:x"/>  -> <attr name="android:x"/> (v1: "already defined")
//  - framework attributes newer than framework-res.apk (android:lStar, ...): dropped from styles and
//    XML files; in a <declare-styleable> kept as app attribute fwcompat_x, so that the index field
//    Styleable_android_x still exists in R (as an alias of Styleable_fwcompat_x; never set)
//  - every @+id/x of the library is declared in values/aapt1_ids.xml (v1 wants @+id at the first use)
// It returns the fwcompat attributes the AAR uses.
Set<String> frameworkAttrs = null
Set<String> fwcompatAttrs = new TreeSet<String>()
def sanitize = { File resDir, String what ->
    if (frameworkAttrs == null) {
        frameworkAttrs = new HashSet<String>()
        def p = new ProcessBuilder([props['android.aapt'], 'dump', 'resources', props['android.frameworkRes']]).redirectErrorStream(true).start()
        p.inputStream.eachLine('UTF-8') { l -> def m = l =~ /spec resource 0x0101\w+ android:attr\/(\w+):/; if (m.find()) frameworkAttrs << m.group(1) }
        p.waitFor()
    }
    def dropped = new TreeSet()
    def used = new TreeSet<String>()
    def plusIds = new TreeSet(), declaredIds = new TreeSet()
    // aapt v1 has no 'navigation' resource type: compile those graphs as xml (R.navigation.X -> id of xml X)
    resDir.listFiles().findAll { it.directory && (it.name == 'navigation' || it.name.startsWith('navigation-')) }.each { nav ->
        def target = new File(resDir, 'xml' + nav.name.substring('navigation'.length()))
        target.mkdirs()
        nav.listFiles().each { it.renameTo(new File(target, it.name)) }
        nav.deleteDir()
        dropped << "res/${nav.name} moved to res/${target.name}"
    }
    resDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        // inside <declare-styleable>: keep the slot as app attribute fwcompat_X (R gets X_android_Y as an alias)
        // (aapt v1 also rejects a format="" on a framework attribute: "already defined")
        t = t.replaceAll(/<attr\b[^>]*?\bname="android:(\w+)"[^>]*?\/>/) { all, n -> n in frameworkAttrs ? "<attr name=\"android:$n\"/>" : { dropped << n; used << n; "<attr name=\"fwcompat_$n\"/>" }() }
        t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, n -> n in frameworkAttrs ? all : { dropped << n; '' }() }
        t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in frameworkAttrs ? all : { dropped << n; '' }() }
        t = t.replace('@navigation/', '@xml/')
        if (!f.parentFile.name.startsWith('values')) (t =~ /@\+id\/([A-Za-z0-9_.]+)/).each { plusIds << it[1] }
        else (t =~ /<item\b[^>]*\btype="id"[^>]*>/).each { m -> def n = (m =~ /name="([^"]+)"/); if (n.find()) declaredIds << n.group(1) }
        if (t != o) f.setText(t, 'UTF-8')
    }
    // aapt v1 wants @+id at the first use; aapt2 does not. Declare every @+id of the library as a value.
    def missingIds = plusIds - declaredIds
    if (missingIds) {
        new File(resDir, 'values').mkdirs()
        new File(resDir, 'values/aapt1_ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            missingIds.collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'
    }
    if (dropped) log.info("[android] ${what}: rewritten for aapt v1 / framework-res.apk of API 29: ${dropped.join(', ')}")
    used
}
final String UNPACK_VERSION = '4'                 // bump when sanitize() changes: re-unpacks every AAR
def nativeLibs = new TreeSet()
def unzip = { File zip, File dir ->
    def stamp = new File(dir, '.unpacked')
    if (stamp.exists() && stamp.text == "$UNPACK_VERSION ${zip.path}".toString()) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { o -> o << z.getInputStream(e) } }
        }
    }
    def used = new File(dir, 'res').isDirectory() ? sanitize(new File(dir, 'res'), zip.name) : []
    new File(dir, '.fwcompat').text = used.join('\n')
    stamp.text = "$UNPACK_VERSION ${zip.path}".toString()
}

def artifacts = new LinkedHashSet()
def aars = []                             // [ga, scope, dir, package]
def pomOnly = []
order.each { k ->
    def a = first[k] ?: second[k]
    def scope = scopeOf[k]
    if (a == null) { pomOnly << "$k:${selected[k]}"; return }
    if (a.extension == 'aar') {
        def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
        unzip(a.file, dir)
        def jni = new File(dir, 'jni')
        if (jni.isDirectory()) nativeLibs << "${a.artifactId}-${a.version} (${jni.list().sort().join(' ')})"
        def fw = new File(dir, '.fwcompat')
        if (fw.isFile()) fwcompatAttrs.addAll(fw.text.readLines().findAll { it })
        def classes = new File(dir, 'classes.jar')
        if (classes.isFile()) artifacts << mavenArtifact(a.groupId, a.artifactId, a.version, scope, a.classifier, classes)
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { lib ->
            artifacts << mavenArtifact(a.groupId, a.artifactId + '__' + lib.name.replace('.jar', ''), a.version, scope, a.classifier, lib)
        }
        def mf = new File(dir, 'AndroidManifest.xml')
        def pkg = mf.isFile() ? (mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
        aars << [k, scope, dir, pkg]
    } else {
        artifacts << mavenArtifact(a.groupId, a.artifactId, a.version, scope, a.classifier, a.file)
    }
}
project.setResolvedArtifacts(artifacts)
if (pomOnly) log.info("[android] no jar or aar (POM only): ${pomOnly.join(', ')}")
if (nativeLibs) log.info("[android] AARs with Android JNI libraries (not loadable on the JVM): ${nativeLibs.join(', ')}")
log.info("[android] ${artifacts.size()} class path entries from ${order.size()} artifacts (${aars.size()} AARs) in ${System.currentTimeMillis() - t0} ms")
new File(buildDir, 'android-classpath.txt').with { parentFile.mkdirs(); text = artifacts.collect { "${it.scope}\t${it.groupId}:${it.artifactId}:${it.version}\t${it.file}" }.join('\n') + '\n' }

// ---------------------------------------------------------------- 3. aapt
File manifest = new File(props['android.manifest'])
File appRes = new File(props['android.res'])
File appAssets = new File(props['android.assets'])
String appPackage = props['android.package']
File genDir = new File(buildDir, 'generated-sources/aapt')
File apk = new File(buildDir, 'resources.ap_')
genDir.deleteDir(); genDir.mkdirs()

def resDirs = aars.collect { new File(it[2], 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
def assetDirs = ([appAssets] + aars.collect { new File(it[2], 'assets') }).findAll { it.isDirectory() && it.list().length > 0 }
File symDir = new File(buildDir, 'aapt-symbols'); symDir.deleteDir(); symDir.mkdirs()
if (fwcompatAttrs) {                           // one definition of each fwcompat_X attribute
    File fwRes = new File(buildDir, 'generated-res/fwcompat/values')
    fwRes.mkdirs()
    new File(fwRes, 'fwcompat_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        fwcompatAttrs.collect { "    <attr name=\"fwcompat_$it\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" }.join('\n') + '\n</resources>\n'
    resDirs << fwRes.parentFile
}
// Manifest linked into resources.ap_ (Robolectric reads activities from the apk's compiled manifest, not
// from android_merged_manifest): the app manifest plus the <activity> elements of test-scoped AARs, as
// AGP's manifest merger does with androidx.compose.ui:ui-test-manifest (androidx.activity.ComponentActivity,
// which createComposeRule() starts). resources.ap_ serves the tests only.
def testActivities = aars.findAll { it[1] == 'test' }.collectMany { k, scope, dir, pkg ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.isFile()) return []
    (mf.getText('UTF-8') =~ /(?s)<activity\b[^>]*?\/>|<activity\b[^>]*?[^\/]>.*?<\/activity>/).collect { String act ->
        pkg ? act.replaceAll(/android:name="\./, "android:name=\"${pkg}.") : act }
}
File testManifest = manifest
if (testActivities) {
    testManifest = new File(buildDir, 'test-manifest/AndroidManifest.xml')
    testManifest.parentFile.mkdirs()
    def text = manifest.getText('UTF-8')
    def extra = testActivities.join('\n        ')
    text = text.contains('</application>') ?
        text.replaceFirst(/<\/application>/, java.util.regex.Matcher.quoteReplacement("    ${extra}\n    </application>")) :
        text.replaceFirst(/(?s)(<application\b[^>]*?)\s*\/>/) { all, head -> "${head}>\n        ${extra}\n    </application>" }
    testManifest.text = text
}
def cmd = [props['android.aapt'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', testManifest.path, '-I', props['android.frameworkRes'],
           '-J', genDir.path, '--output-text-symbols', symDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
assetDirs.each { cmd += ['-A', it.path] }
new File(buildDir, 'aapt-command.txt').text = cmd.collect { it.contains(' ') ? "'$it'" : it }.join(' \\\n  ') + '\n'
def t1 = System.currentTimeMillis()
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
def rc = proc.waitFor()
if (rc != 0) {
    log.error(out)
    throw new IllegalStateException("aapt failed with exit code $rc; command in ${new File(buildDir, 'aapt-command.txt')}")
}
if (out.trim()) log.info("[aapt] " + out.trim())

// R of each library package: the symbols its AAR's R.txt names, with the IDs of this link (like AGP)
Map<String, String> finalIds = [:]                 // "type name" -> value
new File(symDir, 'R.txt').eachLine('UTF-8') { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) finalIds["${m.group(2)} ${m.group(3)}".toString()] = m.group(1) + '|' + m.group(4)
}
Map<String, Set<String>> symbolsByPackage = [:].withDefault { new TreeSet<String>() }
aars.each { k, scope, dir, pkg ->
    if (!pkg || pkg == appPackage) return
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.isFile()) rtxt.eachLine('UTF-8') { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m.find()) symbolsByPackage[pkg] << "${m.group(1)} ${m.group(2)}".toString() }
    else symbolsByPackage[pkg].addAll(finalIds.keySet())
}
int missingSymbols = 0
def missingList = []
symbolsByPackage.each { pkg, symbols ->
    def byType = new TreeMap<String, List<String>>()
    symbols.each { sym ->
        def (type, name) = sym.split(' ')
        def v = finalIds[sym]
        if (v == null && type == 'styleable') {   // X_android_Y whose framework attribute was too new: alias of X_fwcompat_Y
            def alias = name.replaceFirst(/_android_(\w+)$/, '_fwcompat_$1')
            if (alias != name) v = finalIds["styleable $alias".toString()]
        }
        if (v == null && type == 'navigation') v = finalIds["xml $name".toString()]   // see sanitize()
        if (v == null) { missingSymbols++; missingList << "${pkg}.R.${type}.${name}"; return }
        def (kind, value) = v.split('\\|', 2)
        byType.computeIfAbsent(type) { [] } << (kind == 'int[]' ? "public static int[] $name = $value;" : "public static int $name = $value;")
    }
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* Generated by build/android.groovy from R.txt of the AAR and the IDs of this aapt link. */\n"
        w << "package $pkg;\n\npublic final class R {\n    private R() {}\n"
        byType.each { type, fields ->
            w << "    public static final class $type {\n        private $type() {}\n"
            fields.each { w << "        " << it << "\n" }
            w << "    }\n"
        }
        w << "}\n"
    }
}
new File(buildDir, 'aapt-missing-symbols.txt').text = missingList.join('\n') + '\n'
project.addCompileSourceRoot(genDir.path)
log.info("[android] aapt: ${resDirs.size()} res folders of AARs, ${apk.length()} bytes apk, R for ${symbolsByPackage.size() + 1} packages" +
         (missingSymbols ? " ($missingSymbols R.txt symbols not in this link, left out)" : '') + " in ${System.currentTimeMillis() - t1} ms")

// ---------------------------------------------------------------- 4. Robolectric build-system API
File testRes = new File(buildDir, 'generated-test-resources/robolectric')
File cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def lines = ["android_merged_manifest=${testManifest.path}",
             "android_resource_apk=${apk.path}",
             "android_custom_package=${appPackage}"]
if (appAssets.isDirectory()) lines << "android_merged_assets=${appAssets.path}"
cfg.text = lines.join('\n') + '\n'
def r = new org.apache.maven.model.Resource()
r.directory = testRes.path
project.addTestResource(r)
