#!/usr/bin/env python3
"""Copies an AAR's res/ folder into a form that Debian's aapt 1 reads, doing what aapt 2 does for
the newer AARs: `<id>` tags become `<item type="id">`, each `@macro/x` is replaced by its value,
ids that are referenced are declared, folders for Android 11 and up are left out, a percentage dimen is written as a fraction, a framework attr in a declare-styleable loses its format,
an attr listed twice in one declare-styleable is kept once, and one that the framework lacks goes."""
import os, re, shutil, sys

src, dst, framework_attrs = sys.argv[1], sys.argv[2], set(open(sys.argv[3]).read().split())
shutil.rmtree(dst, ignore_errors=True)
macros, used_ids, declared_ids = {}, set(), set()
for root, dirs, files in os.walk(src):
    for name in files:
        if name.endswith('.xml'):
            text = open(os.path.join(root, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]*)"\s*>(.*?)</macro>', text, flags=re.S):
                macros[m.group(1)] = m.group(2).strip()
            used_ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
            declared_ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
            declared_ids.update(re.findall(r'<(?:id|item type="id")\s+name="([^"]*)"', text))

def expand(text):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)

for root, dirs, files in os.walk(src):
    level = re.search(r'-v(\d+)$', os.path.basename(root))
    if level and int(level.group(1)) > 29:   # the framework that aapt links against is Android 10
        continue
    out = os.path.join(dst, os.path.relpath(root, src))
    os.makedirs(out, exist_ok=True)
    for name in files:
        path = os.path.join(root, name)
        if not name.endswith('.xml'):
            shutil.copy(path, os.path.join(out, name))
            continue
        text = expand(open(path, encoding='utf-8').read())
        if not os.path.basename(root).startswith('values'):
            open(os.path.join(out, name), 'w', encoding='utf-8').write(text)
            continue
        text = re.sub(r'<dimen name="([^"]*)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', text)
        text = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
        text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)

        def dedupe(match):
            seen = set()
            def keep(attr):
                key = re.search(r'name="([^"]*)"', attr.group(0)).group(1)
                if key in seen:
                    return ''
                seen.add(key)
                return attr.group(0)
            text = re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', keep, match.group(0), flags=re.S)
            return re.sub(r'<attr name="android:([^"]*)"\s*/>',
                          lambda a: a.group(0) if a.group(1) in framework_attrs else '', text)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
        open(os.path.join(out, name), 'w', encoding='utf-8').write(text)

missing = sorted(used_ids)
if missing:
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'aapt_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in missing) + '</resources>\n')
