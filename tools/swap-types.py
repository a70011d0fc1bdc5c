#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in what aapt v1 wrote.

aapt v1 insists that attr is type 1 ("First type is not attr!"), while the committed R.java has attr at
type A (4) and anim at type 1. android-res.sh pins attr at 1 and anim at A; this tool then swaps 1 <-> A in
resources.ap_ (resources.arsc and every compiled XML) and in the text files (R.txt, the generated R.java), so
that every id in the build is the one R.java gives.
Usage: swap-types.py A resources.ap_ [text files...]
"""
import re, struct, sys, zipfile

A = int(sys.argv[1])


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, A):
        return (v & 0xff00ffff) | ((A if (v >> 16) & 0xff == 1 else 1) << 16)
    return v


def patch_word(b, off):
    b[off:off + 4] = struct.pack('<I', swap_id(struct.unpack_from('<I', b, off)[0]))


def patch_value(b, off):  # Res_value: size(2) res0(1) dataType(1) data(4); references and attributes carry ids
    if b[off + 3] in (0x01, 0x02, 0x07, 0x08):
        patch_word(b, off + 4)


def swap_strings(b, off, i, j):  # two equally long strings of a string pool swap places
    count, _, flags, start = struct.unpack_from('<IIII', b, off + 8)
    offs = struct.unpack_from('<%dI' % count, b, off + struct.unpack_from('<H', b, off + 2)[0])
    def span(k):
        p = off + start + offs[k]
        if flags & 0x100:  # UTF-8: char length, byte length, bytes
            p += 2 if b[p] & 0x80 else 1
            n = b[p] if not b[p] & 0x80 else ((b[p] & 0x7f) << 8) | b[p + 1]
            p += 2 if b[p] & 0x80 else 1
            return p, n
        n = struct.unpack_from('<H', b, p)[0]
        return p + 2, n * 2
    (pi, ni), (pj, nj) = span(i), span(j)
    assert ni == nj, 'the types to swap need names of one length (define an anim in res/anim)'
    b[pi:pi + ni], b[pj:pj + nj] = bytes(b[pj:pj + nj]), bytes(b[pi:pi + ni])


def patch_package(b, off, end):
    hsize = struct.unpack_from('<H', b, off + 2)[0]
    swap_strings(b, off + struct.unpack_from('<I', b, off + 268)[0], 0, A - 1)
    p = off + hsize
    while p < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', b, p)
        if ctype in (0x0201, 0x0202):  # type, typeSpec: id byte
            if b[p + 8] in (1, A):
                b[p + 8] = A if b[p + 8] == 1 else 1
        if ctype == 0x0201:
            count, start = struct.unpack_from('<II', b, p + 12)
            for k in range(count):
                eo = struct.unpack_from('<I', b, p + chsize + 4 * k)[0]
                if eo == 0xffffffff:
                    continue
                e = p + start + eo
                esize, eflags = struct.unpack_from('<HH', b, e)
                if eflags & 1:  # bag: parent, count, then (name, Res_value) pairs
                    patch_word(b, e + 8)
                    n = struct.unpack_from('<I', b, e + 12)[0]
                    for m in range(n):
                        patch_word(b, e + esize + 12 * m)
                        patch_value(b, e + esize + 12 * m + 4)
                else:
                    patch_value(b, e + esize)
        p += csize


def patch_arsc(data):
    b = bytearray(data)
    p = struct.unpack_from('<H', b, 2)[0]
    while p < len(b):
        ctype, _, csize = struct.unpack_from('<HHI', b, p)
        if ctype == 0x0200 and struct.unpack_from('<I', b, p + 8)[0] == 0x7f:
            patch_package(b, p, p + csize)
        p += csize
    return bytes(b)


def patch_xml(data):
    b = bytearray(data)
    p = struct.unpack_from('<H', b, 2)[0]
    while p < len(b):
        ctype, chsize, csize = struct.unpack_from('<HHI', b, p)
        if ctype == 0x0180:  # resource map: the attribute ids
            for q in range(p + chsize, p + csize, 4):
                patch_word(b, q)
        elif ctype == 0x0102:  # start element: attributes carry a Res_value
            ext = p + chsize
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(acount):
                patch_value(b, ext + astart + k * asize + 12)
        elif ctype == 0x0104:  # CDATA
            patch_value(b, p + chsize + 4)
        p += csize
    return bytes(b)


def main():
    ap = sys.argv[2]
    with zipfile.ZipFile(ap) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(ap, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif not info.filename.startswith('assets/') and data[:2] == b'\x03\x00':
                data = patch_xml(data)
            z.writestr(info, data)
    for f in sys.argv[3:]:
        text = open(f).read()
        text = re.sub(r'0x7f(0[1-9a-f])([0-9a-f]{4})',
                      lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
        open(f, 'w').write(text)


main()
