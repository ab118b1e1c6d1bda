#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
#   $1 basedir  $2 build dir (target)  $3 framework to link against: an android-all jar
#   (default; converted by tools/FixArsc.java) or a framework-res.apk (-Dandroid.framework=...)
#   $4 the source list (tools/sources.txt unless -Dsources.list=...)
# Reads target/aars-main.txt / aars-test.txt (dependency:build-classpath, includeTypes=aar).
# Writes: target/aars/{main,test}/<aar>/   unzipped AARs
#         target/classes, target/test-classes   AAR classes.jar (+ libs/*.jar) exploded
#         target/selected-src   the sources chosen by tools/sources.txt
#         target/generated-sources/aapt   R.java for com.dalnotec and every library package
#         target/app.ap_   linked resources (Robolectric's android_resource_apk)
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
if ! command -v aapt2 >/dev/null; then
  if [[ $(id -u) == 0 ]]; then bash "$BASE/tools/setup-debian.sh"
  else echo "aapt2 missing: run tools/setup-debian.sh as root" >&2; exit 1; fi
fi

# 1. Framework resources. Android 14/15 tables need rewriting for aapt2 10 (cached in target/).
if [[ $FW == *.jar ]]; then
  [[ -s $OUT/framework/framework-res.apk ]] || java "$BASE/tools/FixArsc.java" "$FW" "$OUT/framework/framework-res.apk"
  FW=$OUT/framework/framework-res.apk
fi

# 2. Source subset -> target/selected-src (the pom's sourceDirectory). Pieces (A.2.kt) are never
#    compiled: their lines belong in A.kt.
LIST=${4:-$BASE/tools/sources.txt}
SEL=$OUT/selected-src; rm -rf "$SEL"; mkdir -p "$SEL"
for root in src/main/java src/main/kotlin; do
  [[ -d $BASE/$root ]] || continue
  ( cd "$BASE/$root"; shopt -s globstar nullglob
    grep -v '^[[:space:]]*\(#\|!\|$\)' "$LIST" | sed 's/[[:space:]]*#.*//' | while read -r g; do
      for f in $g; do if [[ -f $f ]]; then printf '%s\n' "$f"; fi; done
    done | grep -vE '\.[0-9]+\.(kt|java)$' | sort -u | grep -vxF -f <(sed -n 's/^[[:space:]]*!\([^[:space:]#]*\).*/\1/p' "$LIST"; echo /) \
      | xargs -r cp --parents -t "$SEL/" )
done
echo "sources: $(find "$SEL" -type f | wc -l) files selected by $LIST"

# 3. Unzip the AARs (fresh each build) and explode their jars into the class output dirs, which
#    kotlinc, javac and Surefire all have on their class paths.
rm -rf "$OUT/aars"
declare -a MAIN=()
for scope in main test; do
  list=$OUT/aars-$scope.txt; [[ -s $list ]] || continue
  dest=$OUT/classes; [[ $scope == test ]] && dest=$OUT/test-classes
  mkdir -p "$dest"
  while read -r aar; do
    [[ -n $aar ]] || continue
    d=$OUT/aars/$scope/$(awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}' <<<"$aar")
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [[ -f $j ]]; then unzip -qo "$j" -d "$dest"; fi
    done
    [[ $scope == main ]] && MAIN+=("$d")
  done < <(tr ":" "\n" < "$list"; echo)
done

# 4. Resources: aapt2 compile each AAR's res and the app's, then link them as overlays (last wins:
#    libraries in reverse Maven order, app last) against the framework.
A=$OUT/aapt; rm -rf "$A"; mkdir -p "$A"
overlays=(); assets=()
[[ -d $BASE/src/main/assets ]] && assets+=(-A "$BASE/src/main/assets")
for ((i = ${#MAIN[@]} - 1; i >= 0; i--)); do
  d=${MAIN[i]}; n=$(basename "$d")
  [[ -d $d/assets ]] && assets+=(-A "$d/assets")
  [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]] || continue
  # aapt2 10 predates <macro> (Material >= 1.6): inline them
  if grep -rqs '<macro ' "$d/res"; then perl "$BASE/tools/expand-macros.pl" "$d/res"; fi
  aapt2 compile --dir "$d/res" -o "$A/$n.zip"
  overlays+=(-R "$A/$n.zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$A/app.zip"
GEN=$OUT/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$OUT/app.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$A/app.zip" "${assets[@]}" \
  --java "$GEN" --output-text-symbols "$A/R.txt" --no-version-vectors
# The code also reads the app's table through com.dalnotec.<pkg>.R (uikit, commonfeatures, ...): each such
# package without an R.java of its own gets com.dalnotec.R's symbols (as aapt2 --extra-packages would).
{ grep -rhoE '^import com\.dalnotec(\.[a-z0-9_]+)+\.R\b' "$SEL" || true; } | sed 's/^import //; s/\.R$//' | sort -u | while read -r p; do
  d=${p//.//}; [[ -f $BASE/src/main/java/$d/R.java ]] && continue
  mkdir -p "$GEN/$d"; sed "s/^package com\.dalnotec;/package $p;/" "$GEN/com/dalnotec/R.java" > "$GEN/$d/R.java"
done

# 5. R classes for library packages (their bytecode reads e.g. androidx.appcompat.R$attr at run
#    time). As AGP does: each package gets the symbols of its AARs' R.txt, valued from the app's
#    table. (aapt2 --extra-packages also works but copies all symbols into every package.)
declare -A RTXT=()
for d in "${MAIN[@]}"; do
  [[ -s $d/R.txt ]] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  RTXT[$pkg]+=" $d/R.txt"
done
for pkg in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  sort -u ${RTXT[$pkg]} | awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in val && !done[$2 " " $3]++ {
      if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
      body[$2] = body[$2] "    public static " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' "$A/R.txt" - > "$GEN/${pkg//.//}/R.java"
done
echo "aapt2: linked $((${#overlays[@]} / 2)) AAR res dirs + app -> $OUT/app.ap_; R.java for com.dalnotec + ${#RTXT[@]} library packages"
