"""Lays the sources that the build compiles: SRC less what the excludes file names (paths or Ant patterns, one a
line, '#' starts a comment), hard-linked into DST, which keeps no other file. Usage: sync-sources.py SRC DST EXCLUDES"""
import os, re, shutil, sys

src, dst, excludes = sys.argv[1:4]


def pattern(p):
    p = p + "**" if p.endswith("/") else p
    s = re.escape(p).replace(r"\*\*/", "(.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*").replace(r"\?", "[^/]")
    return re.compile(s + "$")


rules = []
if os.path.isfile(excludes):
    rules = [pattern(l.strip()) for l in open(excludes, encoding="utf-8") if l.strip() and not l.lstrip().startswith("#")]
keep = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src).replace(os.sep, "/")
        if not any(r.match(rel) for r in rules):
            keep.add(rel)
for d, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), dst).replace(os.sep, "/")
        if rel not in keep or not os.path.samefile(os.path.join(d, f), os.path.join(src, rel)):
            os.remove(os.path.join(d, f))
for rel in keep:
    target = os.path.join(dst, rel)
    if not os.path.exists(target):
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.link(os.path.join(src, rel), target)
for d, dirs, files in os.walk(dst, topdown=False):
    if not os.listdir(d):
        os.rmdir(d)
