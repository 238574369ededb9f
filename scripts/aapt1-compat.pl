#!/usr/bin/perl
# Rewrites resource XML written for aapt2 / newer frameworks so that Debian's aapt (v1, Android 10)
# accepts it.  Edits files IN PLACE: only run it on copies (target/...).
# usage: aapt1-compat.pl <framework-attrs.txt> <max-api> <compat-values.xml out> <res-dir>... [-- <file.xml>...]
#   framework-attrs.txt : one "android:name" per line = attrs the -I framework-res.apk defines
#   max-api             : API level of that framework-res.apk (Debian bookworm: 29)
use strict;
use warnings;

my ($fwfile, $maxapi, $compat_out, @rest) = @ARGV;
my (@dirs, @single);
my $target = \@dirs;
for (@rest) { if ($_ eq '--') { $target = \@single; } else { push @$target, $_; } }
my %fw;
open(my $fh, '<', $fwfile) or die "$fwfile: $!";
while (<$fh>) { chomp; $fw{$_} = 1; }
close $fh;

sub slurp { my $f = shift; local $/; open(my $h, '<', $f) or die "$f: $!"; my $s = <$h>; close $h; return $s; }
sub spew  { my ($f, $s) = @_; open(my $h, '>', $f) or die "$f: $!"; print $h $s; close $h; }

# 1. resource dirs qualified for an API above the framework we compile against: drop them
my @files;
for my $res (@dirs) {
  opendir(my $dh, $res) or next;
  for my $sub (sort readdir $dh) {
    next if $sub =~ /^\./;
    if ($sub =~ /-v(\d+)(?:-|$)/ && $1 > $maxapi) { system('rm', '-rf', "$res/$sub"); next; }
    opendir(my $sdh, "$res/$sub") or next;
    push @files, map { "$res/$sub/$_" } grep { /\.xml$/ } readdir $sdh;
    closedir $sdh;
  }
  closedir $dh;
}

push @files, @single;

# 2. <macro> (aapt2 only): collect definitions, later inline every @macro/name reference
my %macro;
for my $f (grep { m{/values[^/]*/} } @files) {
  my $s = slurp($f);
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
}
sub macro_value {
  my ($name, $depth) = @_;
  my $v = $macro{$name};
  return "\@macro/$name" unless defined $v;
  $v =~ s/^\s+|\s+$//g;
  $v =~ s{\@macro/(\w+)}{$depth < 10 ? macro_value($1, $depth + 1) : "\@macro/$1"}ge;
  return $v;
}

my %renamed;      # framework attrs unknown to framework-res used in declare-styleable
my %dropped;
for my $f (@files) {
  my $s = slurp($f);
  my $o = $s;
  $s =~ s{\@macro/(\w+)}{macro_value($1, 0)}ge;
  if ($f =~ m{/values[^/]*/}) {
    $s =~ s{[ \t]*<macro\s[^>]*>.*?</macro>[ \t]*\n?}{}gs;
    # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    # <dimen>30%</dimen> (fraction in a dimen): aapt1 wants an explicit format
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    # declare-styleable: drop repeated <attr>, rename unknown framework attrs android:x -> android_x
    $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $body, $close) = ($1, $2, $3);
      my %seen;
      $body =~ s{[ \t]*<attr\b([^>]*?)(/>|>.*?</attr>)[ \t]*\n?}{
        my ($attrs, $whole) = ($1, $&);
        my ($n) = $attrs =~ /\bname="([^"]+)"/;
        if (!defined $n) { $whole }
        elsif ($seen{$n}++) { '' }
        elsif ($n =~ /^android:(\w+)$/) {
          # a framework attr is only referenced here: aapt1 rejects a format on it
          $whole =~ s/\sformat="[^"]*"//;
          if (!$fw{$n}) { $renamed{$1} = 1; $whole =~ s/name="android:(\w+)"/name="android_$1"/; }
          $whole
        }
        else { $whole }
      }gse;
      $open . $body . $close
    }gse;
    # style items setting unknown framework attrs
    $s =~ s{[ \t]*<item\s+name="android:(\w+)"[^>]*>.*?</item>[ \t]*\n?}{ $fw{"android:$1"} ? $& : do { $dropped{"android:$1"}++; '' } }gse;
  }
  # aapt2 accepts @id/x before the @+id/x that declares it; aapt1 does not: declare on every use
  $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};
  # XML attributes in unknown framework attrs (e.g. android:lStar="94")
  $s =~ s{\s+android:(\w+)="[^"]*"}{ $fw{"android:$1"} ? $& : do { $dropped{"android:$1"}++; '' } }ge;
  spew($f, $s) if $s ne $o;
}

open(my $out, '>', $compat_out) or die "$compat_out: $!";
print $out "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
print $out "    <attr name=\"android_$_\" format=\"reference|string|color|boolean|integer|float|dimension|fraction\"/>\n" for sort keys %renamed;
print $out "</resources>\n";
close $out;
print STDERR "aapt1-compat: ", scalar(keys %macro), " macros inlined; styleable attrs renamed: ",
  join(',', map { "android_$_" } sort keys %renamed), "; dropped: ", join(',', sort keys %dropped), "\n";
