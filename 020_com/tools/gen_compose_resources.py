#!/usr/bin/env python3
"""Writes the placeholder Compose resource files that the generated accessors name.

Reads every ResourceItem(qualifiers, path, offset, size) in the accessor sources listed in SOURCES and
writes, under 020_com/src/main/resources/:
  * each strings .cvr file: line 1 "version:0", then "string|<key>|<base64>" records, each at exactly
    the offset and size its accessor gives; the text is made from the key ("back_title" -> "Back title"),
    cut or padded with spaces to the length the size allows, with the format argument the key's callers pass;
  * each drawable: a vector XML, PNG or lossless WebP holding one solid shape in a colour taken from its name;
  * each font: a copy of a DejaVu font of this machine.
Python 3, stdlib only, deterministic. Run from anywhere: python3 020_com/tools/gen_compose_resources.py
"""
import base64, glob, os, re, struct, sys, zlib

ROOT = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
OUT = os.path.join(ROOT, '020_com', 'src', 'main', 'resources')
SOURCES = [  # the copies the build uses (the other copies are listed in the README)
    '003_com/src/main/java/telteza/unified_epos_sdk/core/generated/resources/*.kt',
    '002_com/src/main/java/telteza/unified_epos_sdk/poslink/generated/resources/*.kt',
    '002_com/src/main/java/telteza/teya_auth/ui_compose_impl/generated/resources/*.kt',
    '002_com/src/main/java/com/belrono/lemonade/Drawable[234]_commonMain.kt',
    '020_com/src/main/java/com/belrono/lemonade/Drawable5_commonMain.kt',
    '020_com/src/main/java/com/belrono/lemonade/Drawable6_commonMain.kt',
    '020_com/src/main/java/telteza/teya_design_system/generated/resources/*.kt',
    '020_com/src/main/java/telteza/shared_feature/stores/impl/presentation/generated/resources/*.kt',
    '020_com/src/main/java/com/belrono/kmp/uicontroller/resources/*.kt',
    '020_com/src/main/java/telteza/teya_auth/ui_compose_impl/generated/resources/*.kt',
    '020_com/src/main/java/telteza/unified_epos_sdk/core/generated/resources/*.kt',
]
FORMAT = {  # format argument per key, as its callers pass it
    'landing_screen_sign_up_subtitle': '%1$s', 'landing_screen_step_counter_title': '%1$d',
    'pairing_success_subtitle': '%1$s', 'pairing_code_expires_in_title': '%1$s',
    'payment_reason_unsupported_currency_title': '%1$s', 'terminal_activation_verification_go_to_link': '%1$s',
}
FONTS = {'figtree_regular': 'DejaVuSans.ttf', 'figtree_semi_bold': 'DejaVuSans-Bold.ttf'}
FONT_DIR = '/usr/share/fonts/truetype/dejavu'


def strip_comments(s):
    out, i, n = [], 0, len(s)
    while i < n:
        if s[i] == '"':
            j = i + 1
            while s[j] != '"': j += 2 if s[j] == '\\' else 1
            out.append(s[i:j + 1]); i = j + 1
        elif s.startswith('//', i): i = s.find('\n', i) % (n + 1)
        elif s.startswith('/*', i): i = s.index('*/', i) + 2
        else: out.append(s[i]); i += 1
    return ''.join(out)


def balanced(s, i):  # s[i] == '(' -> index after the matching ')'
    depth = 0
    for j in range(i, len(s)):
        depth += {'(': 1, ')': -1}.get(s[j], 0)
        if depth == 0: return j + 1


def top_args(s):
    args, depth, cur = [], 0, ''
    for c in s:
        depth += {'(': 1, ')': -1}.get(c, 0)
        if c == ',' and depth == 0: args.append(cur.strip()); cur = ''
        else: cur += c
    if cur.strip(): args.append(cur.strip())
    return args


def declarations(text):  # top-level declarations (brace/paren depth 0)
    starts, depth = [], 0
    for m in re.finditer(r'[(){}\[\]]|^[ \t]*(?:(?:public|internal|private|const)\s+)*(?:val|fun)\s', text, re.M):
        t = m.group(0)
        if t in '({[': depth += 1
        elif t in ')}]': depth -= 1
        elif depth == 0: starts.append(m.start())
    return [text[a:b] for a, b in zip(starts, starts[1:] + [len(text)])]


def read_items():
    items = []  # (kind, key, path, offset, size)
    for pattern in SOURCES:
        for f in sorted(glob.glob(os.path.join(ROOT, pattern))):
            text = strip_comments(open(f, encoding='utf-8').read())
            md = re.search(r'val\s+MD\s*(?::\s*String)?\s*=\s*"([^"]*)"', text)
            for decl in declarations(text):
                ids = set(re.findall(r'"(string|drawable|font|plurals|string-array):(\w+)"', decl))
                calls = [m.end() - 1 for m in re.finditer(r'\bResourceItem\s*\(', decl)]
                if not calls: continue
                assert len(ids) == 1, (f, ids)
                kind, key = ids.pop()
                for c in calls:
                    args = top_args(decl[c + 1:balanced(decl, c) - 1])
                    slots = dict(zip(('qualifiers', 'path', 'offset', 'size'), args))
                    for a in args:
                        m = re.match(r'(\w+)\s*=([^=].*)', a, re.S)
                        if m: slots[m.group(1)] = m.group(2).strip()
                    path, off, size = slots['path'], slots['offset'], slots['size']
                    path = ''.join(re.findall(r'"([^"]*)"', path.replace('${MD}', md.group(1) if md else '')))
                    items.append((kind, key, path, int(off.rstrip('L')), int(size.rstrip('L'))))
    return sorted(set(items))


def text_for(key, size):
    payload = size - len(f'string|{key}|'.encode())
    assert payload > 0 and payload % 4 == 0, (key, size)
    lo, hi = payload // 4 * 3 - 2, payload // 4 * 3  # UTF-8 lengths whose base64 is exactly `payload` long
    arg = FORMAT.get(key, '')
    words, room = key.replace('_', ' ').capitalize(), hi - len(arg) - (1 if arg else 0)
    text = words if len(words) <= room else (words[:room + 1].rsplit(' ', 1)[0] if ' ' in words[:room] else words[:room])
    text = (text + ' ' + arg).strip()
    assert len(text) <= hi, (key, size)
    return text.ljust(lo)


def write_cvr(path, records, report):
    data = bytearray(b'version:0\n')
    for off, size, key in sorted(records):
        if off < len(data): report.append(f'OVERLAP {path} {key} at {off} (file already {len(data)} bytes)'); continue
        if off != len(data) + (len(data) > 10):
            report.append(f'GAP {path} before {key}: {off - len(data)} bytes (newlines) instead of one')
        data += b'\n' * (off - len(data))
        data += f'string|{key}|'.encode() + base64.b64encode(text_for(key, size).encode())
        assert len(data) == off + size
    save(path, bytes(data) + b'\n')


def colour(name):
    h = zlib.crc32(name.encode())
    r, g, b = 40 + h % 180, 40 + (h >> 8) % 180, 40 + (h >> 16) % 180
    return (r, g, b), zlib.crc32(name.encode()[::-1]) % 3  # colour, shape (0 circle, 1 square, 2 triangle)


def inside(shape, x, y, n):
    u, v = (x + .5) / n - .5, (y + .5) / n - .5
    return [u * u + v * v < .16, abs(u) < .38 and abs(v) < .38, v < .38 and abs(u) < (v + .38) / 2][shape]


def vector_xml(name):
    (r, g, b), shape = colour(name)
    big = not name.startswith(('ic_', 'gen_'))
    dp = 120 if big else 24
    path = ['M12,2.4a9.6,9.6 0,1 1,0 19.2a9.6,9.6 0,1 1,0 -19.2z', 'M2.9,2.9h18.2v18.2h-18.2z', 'M12,2.9L21.1,21.1H2.9z'][shape]
    return (f'<vector xmlns:android="http://schemas.android.com/apk/res/android"\n'
            f'    android:width="{dp}dp" android:height="{dp}dp"\n'
            f'    android:viewportWidth="24" android:viewportHeight="24">\n'
            f'  <path android:fillColor="#FF{r:02X}{g:02X}{b:02X}" android:pathData="{path}"/>\n'
            f'</vector>\n').encode()


def png(name, n=48):
    rgb, shape = colour(name)
    rows = b''.join(b'\0' + b''.join(bytes(rgb + (255,)) if inside(shape, x, y, n) else b'\0\0\0\0'
                                       for x in range(n)) for y in range(n))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def webp(name, n=48):
    """Lossless WebP (VP8L): no transforms, no colour cache, each channel a two-symbol prefix code
    (background = code 0, shape colour = code 1), so every pixel is 4 bits."""
    rgb, shape = colour(name)
    bits, acc = [], 0

    def put(v, k): bits.extend((v >> i) & 1 for i in range(k))
    put(0x2f, 8); put(n - 1, 14); put(n - 1, 14); put(1, 1); put(0, 3)  # header, alpha used, version 0
    put(0, 1); put(0, 1); put(0, 1)  # no transform, no colour cache, no meta prefix codes
    for a, b in ((0, rgb[1]), (0, rgb[0]), (0, rgb[2]), (0, 255)):  # green, red, blue, alpha
        put(1, 1); put(1, 1); put(1, 1); put(a, 8); put(b, 8)  # simple code, 2 symbols, 8-bit symbols
    put(1, 1); put(0, 1); put(0, 1); put(0, 1)  # distance code: simple, 1 symbol, 1-bit symbol, symbol 0
    for y in range(n):
        for x in range(n): put(15 if inside(shape, x, y, n) else 0, 4)
    data = bytes(sum(bit << i for i, bit in enumerate(bits[j:j + 8])) for j in range(0, len(bits), 8))
    chunk = b'VP8L' + struct.pack('<I', len(data)) + data + (b'\0' if len(data) % 2 else b'')
    return b'RIFF' + struct.pack('<I', 4 + len(chunk)) + b'WEBP' + chunk


def save(path, data):
    full = os.path.join(OUT, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, 'wb') as fh: fh.write(data)


def main():
    items, report, cvr = read_items(), [], {}
    for kind, key, path, off, size in items:
        if path.endswith('.cvr'):
            assert kind == 'string', (kind, key)
            cvr.setdefault(path, []).append((off, size, key))
        elif kind == 'font':
            save(path, open(os.path.join(FONT_DIR, FONTS[key]), 'rb').read())
        else:
            name = os.path.splitext(os.path.basename(path))[0]
            save(path, {'.xml': vector_xml, '.png': png, '.webp': webp}[os.path.splitext(path)[1]](name))
    for path, records in sorted(cvr.items()): write_cvr(path, records, report)
    print(f'{len(items)} resource items, {len(cvr)} .cvr files, '
          f'{sum(len(r) for r in cvr.values())} string records')
    print('\n'.join(report) or 'no gaps or overlaps')


if __name__ == '__main__':
    sys.exit(main())
