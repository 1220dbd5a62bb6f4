#!/usr/bin/env python3
"""Regenerates build/left-out.txt: the files of src/main/java that do not compile yet.

Starts from every file, compiles with Maven (kotlinc, then javac, on all files not left out; see
build/android.groovy), and leaves out each file that the compilers report an error in, with the first
error as its reason, until the rest compiles. Usage: python3 build/left-out.py [extra mvn args...]
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'left-out.txt')
INCLUDED = os.path.join(ROOT, 'target', 'included-src') + os.sep
MAIN = os.path.join(ROOT, 'src', 'main', 'java') + os.sep
HEADER = ('# Sources of src/main/java that do not compile yet, left out of the build (build/android.groovy).\n'
          '# One a line: the path under src/main/java, a tab, the first error the compiler gave for it.\n'
          '# Regenerate with: python3 build/left-out.py\n')
KOTLIN = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.kt):(\d+):(\d+) (.*)$')
JAVA = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (?:error: )?(.*)$')


def relative(path):
    for base in (INCLUDED, MAIN):
        if path.startswith(base):
            return path[len(base):]
    return None


def write(left):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write(HEADER)
        for rel in sorted(left):
            f.write(f'{rel}\t{left[rel]}\n')


def compile_once(extra):
    cmd = ['mvn', '-B', '-o', 'compile'] + extra
    out = subprocess.run(cmd, cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True).stdout
    lines = out.splitlines()
    errors = {}
    for i, line in enumerate(lines):
        m = KOTLIN.match(line) or JAVA.match(line)
        if not m:
            continue
        path, msg = m.group(1), m.group(4).strip()
        rel = relative(path)
        if rel is None:
            sys.exit(f'error outside src/main/java (stubs/ must always compile):\n{line}')
        # javac names the missing symbol on the next line
        following = lines[i + 1].replace('[ERROR]', '').strip() if i + 1 < len(lines) else ''
        if following.startswith('symbol:'):
            msg += ': ' + ' '.join(following.split()[1:])
        errors.setdefault(rel, (int(m.group(2)), msg))
    ok = 'BUILD SUCCESS' in out
    return ok, errors, out


def main():
    extra = sys.argv[1:]
    left = {}
    rounds = 0
    while True:
        rounds += 1
        write(left)
        ok, errors, out = compile_once(extra)
        if ok:
            break
        if not errors:
            sys.stdout.write(out[-5000:])
            sys.exit('the build failed without an error in a source file')
        for rel, (_, msg) in errors.items():
            left[rel] = msg.replace('\t', ' ')
        print(f'round {rounds}: {len(errors)} files with errors, {len(left)} left out', flush=True)
    print(f'{len(left)} files left out after {rounds} rounds')


if __name__ == '__main__':
    main()
