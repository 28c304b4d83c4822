"""Drops from a copy of an AAR's res the few declarations that Debian's aapt (API 29) rejects: folders for API 31 and
up, android:lStar, a format on an android: attr, an attr repeated within one declare-styleable, and the <id> tag
(written as <item>)."""
import os, re, shutil, sys

# folders for API 31 and up name platform resources that the API 29 framework lacks
for q in os.listdir(sys.argv[1]):
    if re.search(r"-v(3[1-9]|[4-9]\d)\b", q):
        shutil.rmtree(os.path.join(sys.argv[1], q))

for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(d, f)
        text = open(p, encoding="utf-8").read()
        new = re.sub(r'\s(android|app):lStar="[^"]*"', "", text)
        if "/values" not in p:
            new = new.replace('"@id/', '"@+id/')
        if "/values" in p:
            new = re.sub(r'<attr name="android:lStar"[^>]*/>', "", new)
            new = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", new)
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)

            def dedupe(m):
                seen = set()

                def one(a):
                    if a.group(1) in seen:
                        return ""
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            open(p, "w", encoding="utf-8").write(new)
