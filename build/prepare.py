#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml and DESIGN notes in README.md).

1. Stages src/main/java, less the paths named in left-out.txt, into target/staged-src.
2. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-scope AARs into
   target/test-classes), giving every META-INF/*.kotlin_module a unique name.
3. Links src/main/res and every main AAR's res/ with Debian's aapt into R classes and a resource apk,
   and writes Robolectric's test_config.properties with a test manifest (the app's plus the
   <activity> entries of ui-test-manifest).
usage: prepare.py BASEDIR TARGETDIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_list(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p] if text else []


def stage_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "staged-src")
    left = set()
    lo = os.environ.get("LEFT_OUT") or os.path.join(base, "left-out.txt")
    if os.path.exists(lo):
        for line in open(lo, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                left.add(os.path.normpath(line))
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.normpath(os.path.relpath(os.path.join(root, f), src))
            if rel in left:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(root, f), dst)


def unpack(aars, classes_dir, stamp_name):
    """Returns the folders the AARs were unzipped into."""
    os.makedirs(classes_dir, exist_ok=True)
    folders = []
    stamp = os.path.join(target, stamp_name)
    done = open(stamp).read() if os.path.exists(stamp) else ""
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(target, "aars", name)
        folders.append(folder)
        if os.path.isdir(folder) and aar in done:
            continue
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.is_dir():
                        continue
                    n = info.filename
                    if n.startswith("META-INF/") and n.endswith(".kotlin_module"):
                        n = n[:-len(".kotlin_module")] + "_" + re.sub(r"\W", "_", name) + ".kotlin_module"
                    elif n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                        continue
                    dst = os.path.join(classes_dir, n)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    with z.open(info) as s, open(dst, "wb") as d:
                        shutil.copyfileobj(s, d)
    open(stamp, "w").write("\n".join(aars))
    return folders


def fix_values(folder):
    """aapt v1 can't read <id name="x"/> in values, nor android:lStar."""
    for f in glob.glob(os.path.join(folder, "res", "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
        new = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", new)
        new = re.sub(r"\s*<item name=\"android:lStar\">[^<]*</item>", "", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def link(main_folders, test_folders):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    res_dirs = [os.path.join(base, "src/main/res")] if os.path.isdir(os.path.join(base, "src/main/res")) else []
    packages = []
    for folder in main_folders:
        if os.path.isdir(os.path.join(folder, "res")):
            fix_values(folder)
            res_dirs.append(os.path.join(folder, "res"))
        p = package_of(os.path.join(folder, "AndroidManifest.xml"))
        if p and p not in packages:
            packages.append(p)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-m", "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    # aapt dropped android:lStar: point androidx.core's styleable index at the lStar one.
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";")
            open(r, "w", encoding="utf-8").write(text)
    # The test manifest: the app's plus the <activity> entries of ui-test-manifest (ComponentActivity).
    activities = []
    for folder in [f for f in test_folders if os.path.basename(f).startswith("ui-test-manifest")]:
        mf = os.path.join(folder, "AndroidManifest.xml")
        if os.path.exists(mf):
            activities += re.findall(r"<activity\b[^>]*?/>|<activity\b[^>]*[^/]>.*?</activity>", open(mf, encoding="utf-8").read(), re.S)
    app = open(manifest, encoding="utf-8").read()
    test_manifest_dir = os.path.join(target, "test-manifest")
    os.makedirs(test_manifest_dir, exist_ok=True)
    test_manifest = os.path.join(test_manifest_dir, "AndroidManifest.xml")
    open(test_manifest, "w", encoding="utf-8").write(app.replace("</application>", "\n".join(activities) + "\n    </application>", 1))
    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (test_manifest, apk, package_of(manifest)))


stage_sources()
main_aars = [p for p in read_list(os.path.join(target, "aars-main.txt")) if p.endswith(".aar")]
test_aars = [p for p in read_list(os.path.join(target, "aars-test.txt")) if p.endswith(".aar") and p not in main_aars]
main_folders = unpack(main_aars, os.path.join(target, "classes"), "aars-main.done")
test_folders = unpack(test_aars, os.path.join(target, "test-classes"), "aars-test.done")
link(main_folders, test_folders)
