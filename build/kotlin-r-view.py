"""Kotlin's view of the compiled sources (a hard-linked copy of SRC at DST). javac serves the spellings R.id.x and
R$id.x with one class R$id: R declares a field `id` of that type. Kotlin reads no static member through a field,
so here each package that holds top-level R$x classes gets an R with nested classes x that Kotlin compiles against;
its bytecode then names R$x, the same class that javac builds."""
import os, re, shutil, subprocess, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
os.makedirs(src, exist_ok=True)
subprocess.run(["cp", "-al", src, dst], check=True)
for d, _, files in os.walk(dst):
    tops = sorted(f for f in files if re.fullmatch(r"R\$\w+\.java", f))
    if not tops:
        continue
    pkg, nested = None, []
    for f in tops:
        text = open(os.path.join(d, f), encoding="utf-8").read()
        m = re.search(r"^package\s+([\w.]+);", text, re.M)
        pkg = m.group(1)
        kind = f[2:-5]
        body = text[text.index("{", text.index("class R$")) + 1:text.rindex("}")]
        body = body.replace("private R$%s()" % kind, "private %s()" % kind)
        nested.append("public static final class %s {%s}\n" % (kind, body))
        os.remove(os.path.join(d, f))
    r = os.path.join(d, "R.java")
    if os.path.exists(r):  # the tree's R: its nested classes stay, its fields typed R$x go
        text = open(r, encoding="utf-8").read()
        os.remove(r)
        inner = text[text.index("{", text.index("class R")) + 1:text.rindex("}")]
        inner = re.sub(r"public static final R\$\w+ \w+[^;]*;", "", inner)
        nested.append(inner)
    with open(r, "w", encoding="utf-8") as out:
        out.write("package %s;\npublic final class R {\n%s}\n" % (pkg, "".join(nested)))
