#!/usr/bin/env python3
# Swaps resource type ids 0x01 and 0x04 of package 0x7f (0x7f01xxxx <-> 0x7f04xxxx).
# The tree's R classes come from aapt2, which numbers types alphabetically (anim=0x7f01, attr=0x7f04); Debian's
# aapt (aapt1) insists that type 0x01 is attr.  So the build hands aapt1 a public.xml with the two types swapped,
# then swaps them back in aapt1's output, and the ids match the tree again.
#   res-type-swap.py public IN_PUBLIC_XML OUT_PUBLIC_XML   copy of public.xml with the two types' ids swapped
#   res-type-swap.py apk IN.ap_ OUT.ap_                     swap in resources.arsc and in every binary XML file
#   res-type-swap.py rjava DIR                              swap the int literals of the R.java files under DIR
# In resources.arsc: the package's type names 0 and 3 trade places (type id N is named by index N-1), type spec
# and type chunks get the other id, and every reference moves: values of type reference/attribute (also dynamic),
# bag parents, bag keys (attr ids).  In binary XML: the resource map and every attribute and CDATA value.
# The runtime finds type chunks by their id, not by their order.  Bags and XML attributes stay sorted by attr id,
# since all 0x7f attrs move together; the script checks that, and sorts a bag again if it ever were not.
import os, re, struct, sys, zipfile

def sw(v):                                   # the id swap itself; any other value is returned unchanged
    return v ^ 0x50000 if v >> 16 in (0x7f01, 0x7f04) else v

u16 = lambda b, o: struct.unpack_from('<H', b, o)[0]
u32 = lambda b, o: struct.unpack_from('<I', b, o)[0]
def p32(b, o, v): struct.pack_into('<I', b, o, v)
def swid(b, o): p32(b, o, sw(u32(b, o)))
def value(b, o):                             # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08): swid(b, o + 4)

def pool_string(b, p, i):                    # string i of the string pool at p (only to check the type names)
    flags, start = u32(b, p + 16), u32(b, p + 20)
    o = p + start + u32(b, p + u16(b, p + 2) + 4 * i)
    if flags & 0x100:                        # UTF-8: char count, byte count (each 1 or 2 bytes), bytes
        o += 2 if b[o] & 0x80 else 1
        ln = ((b[o] & 0x7f) << 8 | b[o + 1]) if b[o] & 0x80 else b[o]
        o += 2 if b[o] & 0x80 else 1
        return bytes(b[o:o + ln]).decode('utf-8', 'replace')
    ln = u16(b, o)
    if ln & 0x8000: ln, o = (ln & 0x7fff) << 16 | u16(b, o + 2), o + 2
    return bytes(b[o + 2:o + 2 + 2 * ln]).decode('utf-16-le', 'replace')

def arsc(b):
    assert u16(b, 0) == 0x0002, 'not a resource table'
    o, stats = u16(b, 2), [0, 0]
    while o < len(b):
        if u16(b, o) == 0x0200 and u32(b, o + 8) == 0x7f: package(b, o, stats)
        o += u32(b, o + 4)
    print('resources.arsc: %d entries, %d bags re-sorted' % tuple(stats))

def package(b, p, stats):
    ts = p + u32(b, p + 268)                 # ResTable_package: header, id, name[128] (char16), typeStrings, ...
    names = [pool_string(b, ts, i) for i in range(min(u32(b, ts + 8), 4))]
    if len(names) < 4 or names[0] != 'attr':
        sys.exit('res-type-swap: type 0x01 of package 0x7f is %r, not attr (already swapped?)' % names[:1])
    print('package 0x7f: type 0x01 %s <-> type 0x04 %s' % (names[0], names[3]))
    offs = ts + u16(b, ts + 2)
    b[offs:offs + 4], b[offs + 12:offs + 16] = b[offs + 12:offs + 16], b[offs:offs + 4]
    p32(b, ts + 16, u32(b, ts + 16) & ~1)    # the pool is no longer sorted, if it ever was
    o, end, seen = p + u16(b, p + 2), p + u32(b, p + 4), set()
    while o < end:
        t, h = u16(b, o), u16(b, o + 2)
        if t in (0x0201, 0x0202) and b[o + 8] in (1, 4): b[o + 8] = 5 - b[o + 8]
        if t == 0x0201:                      # ResTable_type: id, flags, reserved, entryCount, entriesStart, config
            if b[o + 9]: sys.exit('res-type-swap: sparse/offset16 type chunks are not handled')
            for i in range(u32(b, o + 12)):
                eo = u32(b, o + h + 4 * i)
                e = o + u32(b, o + 16) + eo
                if eo == 0xffffffff or e in seen: continue
                seen.add(e); stats[0] += 1
                if u16(b, e + 2) & 1: stats[1] += bag(b, e)
                else: value(b, e + u16(b, e))
        o += u32(b, o + 4)

def bag(b, e):                               # ResTable_map_entry: size, flags, key, parent, count; then maps
    swid(b, e + 8)
    m, n = e + u16(b, e), u32(b, e + 12)
    before = [u32(b, m + 12 * j) for j in range(n)]
    for j in range(n): swid(b, m + 12 * j); value(b, m + 12 * j + 4)
    after = [sw(k) for k in before]
    if before != sorted(before) or after == sorted(after): return 0
    items = sorted((bytes(b[m + 12 * j:m + 12 * j + 12]) for j in range(n)), key=lambda x: u32(x, 0))
    b[m:m + 12 * n] = b''.join(items)
    return 1

def xml(b, name):
    o, rmap = u16(b, 2), []
    while o < len(b):
        t, h = u16(b, o), u16(b, o + 2)
        if t == 0x0180:                      # resource map: the attr id of each attribute-name string
            rmap = [u32(b, k) for k in range(o + h, o + u32(b, o + 4), 4)]
            for k in range(o + h, o + u32(b, o + 4), 4): swid(b, k)
        elif t == 0x0102:                    # start element: attrExt, then attributes (ns, name, raw, Res_value)
            a0, asz, n = struct.unpack_from('<HHH', b, o + h + 8)
            ids = [rmap[u32(b, a + 4)] for a in range(o + h + a0, o + h + a0 + asz * n, asz)
                   if u32(b, a + 4) < len(rmap)]
            if ids == sorted(ids) and [sw(i) for i in ids] != sorted(sw(i) for i in ids):
                sys.exit('res-type-swap: %s: the swap would unsort the attributes of an element' % name)
            for i in range(n): value(b, o + h + a0 + asz * i + 12)
        elif t == 0x0104: value(b, o + h + 4)  # CDATA: data, Res_value
        o += u32(b, o + 4)

def apk(src, dst):
    nx = 0
    with zipfile.ZipFile(src) as zi, zipfile.ZipFile(dst + '.tmp', 'w') as zo:
        for i in zi.infolist():
            d = bytearray(zi.read(i))
            z = zipfile.ZipInfo(i.filename, i.date_time)
            z.compress_type, z.external_attr, z.create_system = i.compress_type, i.external_attr, i.create_system
            if i.filename == 'resources.arsc':
                arsc(d); z.compress_type = zipfile.ZIP_STORED
            elif (not i.filename.startswith(('assets/', 'res/raw')) and len(d) >= 8 and u16(d, 0) == 3
                  and u16(d, 2) == 8 and u32(d, 4) == len(d)):
                xml(d, i.filename); nx += 1
            zo.writestr(z, bytes(d))
    os.replace(dst + '.tmp', dst)
    print('%d binary XML files' % nx)

HEX = re.compile(r'\b0x7f0[14][0-9a-f]{4}\b', re.I)
DEC = re.compile(r'(?<![\w.])\d{10}(?![\w.])')    # 0x7f01xxxx/0x7f04xxxx written in decimal
def swap_text(s):                            # returns the text with ids swapped and how many were
    n = [0]
    def f(m, hexa):
        v = int(m.group(), 16 if hexa else 10); w = sw(v); n[0] += v != w
        g = m.group()                        # hex keeps its spelling: only the type digit changes
        return (g[:5] + '14'[g[5] == '1'] + g[6:] if hexa else str(w)) if v != w else g
    s = HEX.sub(lambda m: f(m, True), s)
    return DEC.sub(lambda m: f(m, False), s), n[0]

def rjava(root):
    files = lits = arrays = 0
    bad = []
    for d, _, fs in os.walk(root):
        for f in fs:
            if f != 'R.java': continue
            path = os.path.join(d, f)
            with open(path, encoding='utf-8') as fh: s = fh.read()
            t, n = swap_text(s)
            if t != s:
                with open(path, 'w', encoding='utf-8') as fh: fh.write(t)
                files += 1; lits += n
            for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*\{([^}]*)\}', t):
                v = [int(x, 16) if x[:2] in ('0x', '0X') else int(x)
                     for x in re.findall(r'0[xX][0-9a-fA-F]+|\d+', m.group(2))]
                arrays += 1
                if v != sorted(v): bad.append('%s %s' % (path, m.group(1)))
    print('R.java: %d files changed, %d ids swapped; %d int[] arrays, %d not ascending' % (files, lits, arrays, len(bad)))
    for x in bad: print('  not ascending:', x)

if __name__ == '__main__':
    cmd, args = (sys.argv + [''])[1], sys.argv[2:]
    if cmd == 'public':
        with open(args[0], encoding='utf-8') as fh: s = fh.read()
        s, n = swap_text(s)
        with open(args[1], 'w', encoding='utf-8') as fh: fh.write(s)
        print('public.xml: %d ids swapped' % n)
    elif cmd == 'apk': apk(*args)
    elif cmd == 'rjava': rjava(*args)
    else: sys.exit('usage: res-type-swap.py public IN OUT | apk IN OUT | rjava DIR')
