"""Kotlin compiles against nested R classes (build/kotlin-r-view.py), so its class files list R$x in their InnerClasses
attribute as member x of R. When javac reads such a class file it moves its own top-level R$x (built from the tree's
R$x.java) into R and then finds no R$x for the Java code. This drops those InnerClasses entries from the compiled
classes (only for the R$x that a source file under SRC_JAVA declares). Usage: strip-r-inner.py SRC_JAVA CLASSES"""
import os
import struct
import sys

src_java, classes = sys.argv[1], sys.argv[2]
tops = set()
for d, _, files in os.walk(src_java):
    for f in files:
        if f.startswith("R$") and f.endswith(".java"):
            tops.add(os.path.relpath(os.path.join(d, f[:-5]), src_java).replace(os.sep, "/"))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def strip(data):
    count = struct.unpack_from(">H", data, 8)[0]
    utf, cls, pos, i = {}, {}, 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack_from(">H", data, pos + 1)[0]
            utf[i] = data[pos + 3:pos + 3 + n].decode("utf-8", "replace")
            pos += 3 + n
        else:
            if tag == 7:
                cls[i] = struct.unpack_from(">H", data, pos + 1)[0]
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    pos += 6
    pos += 2 + 2 * struct.unpack_from(">H", data, pos)[0]
    for _ in range(2):  # fields, then methods
        n = struct.unpack_from(">H", data, pos)[0]
        pos += 2
        for _ in range(n):
            pos += 6
            attrs = struct.unpack_from(">H", data, pos)[0]
            pos += 2
            for _ in range(attrs):
                pos += 6 + struct.unpack_from(">I", data, pos + 2)[0]
    attrs = struct.unpack_from(">H", data, pos)[0]
    pos += 2
    for _ in range(attrs):
        name, length = struct.unpack_from(">HI", data, pos)
        if utf.get(name) == "InnerClasses":
            n = struct.unpack_from(">H", data, pos + 6)[0]
            keep = []
            for k in range(n):
                entry = data[pos + 8 + 8 * k:pos + 16 + 8 * k]
                inner = utf.get(cls.get(struct.unpack_from(">H", entry)[0]), "")
                if inner not in tops:
                    keep.append(entry)
            if len(keep) == n:
                return None
            body = struct.pack(">HIH", name, 2 + 8 * len(keep), len(keep)) + b"".join(keep)
            return data[:pos] + body + data[pos + 6 + length:]
        pos += 6 + length
    return None


changed = 0
for d, _, files in os.walk(classes):
    for f in files:
        if not f.endswith(".class"):
            continue
        p = os.path.join(d, f)
        with open(p, "rb") as fh:
            data = fh.read()
        if b"/R$" not in data:
            continue
        out = strip(data)
        if out is not None:
            with open(p, "wb") as fh:
                fh.write(out)
            changed += 1
print("strip-r-inner: %d class files" % changed)
